package com.evrator.baidaitravel.ui.contact.utils;

public class Match {

    /**
     * 功能描述: 匹配要查询的目标字符串，然后返回结果
     *
     * @param filterStr
     * @param matchStr  匹配的内容
     * @return
     */
    public static boolean match(String filterStr, String... matchStr) {
        // Returns true as soon as any string matches. A query with Chinese, or a numeric one, uses
        // case-sensitive substring search; other queries are lowercased and tried as pinyin, then
        // as a substring.
        if (matchStr == null || filterStr == null)
            return false;
        boolean isMatch = false;
        String matchCondition = filterStr;

        // 先过滤是否包含中文或数字，
        boolean isReplacePY = false;
        if (StringUtil.hasChinese(matchCondition) || StringUtil.isNumeric(matchCondition)) {
            isReplacePY = true;
        }
        for (String str : matchStr) {
            if (isReplacePY) {
                // 对于中文数字的匹配，采用不转换为拼音的格式

                isMatch = str != null && str.contains(matchCondition);

            } else {
                if (matchCondition != null) {
                    // matchCondition stays lowercased for every later string.
                    matchCondition = matchCondition.toLowerCase();
                }
                if (str != null) {
                    str = str.toLowerCase();
                }
                isMatch = str != null && nameMatch(str, matchCondition);
            }
            if (isMatch) {
                return isMatch;
            } else {
                // 为防匹配文本中的特殊字符
                if (!(StringUtil.isNullOrEmpty(str))) {
                    // Plain substring fallback. It also runs again after a failed test in the
                    // Chinese or numeric branch.
                    isMatch = str.contains(matchCondition);
                    if (isMatch) {
                        return isMatch;
                    }
                }
            }

        }
        return isMatch;

    }

    /**
     * 功能描述: 对姓名的英文字符进行匹配，得到汉子首字母，以及名字的匹配，对首字母和组合名字进行字符查询
     *
     * @param name
     * @param matchStr 进行匹配的内容
     * @return
     */
    public static boolean nameMatch(String name, String matchStr) {
        HanziToPinyin hanziToPinyin = HanziToPinyin.getInstance();
        // "张三" gives ["zhang", "san"]. The query "zs" matches both initials, and "zhang" matches
        // as a run inside one syllable.
        String[] py = hanziToPinyin.getStringArray(name);// 得到拼音数组
        boolean b = false;
        // A Chinese query becomes spaced pinyin. The spaces are stripped below so it compares
        // letter by letter.
        if (StringUtil.hasChinese(matchStr)) {
            matchStr = hanziToPinyin.getSortKey(matchStr);
        }
        // An empty query matches any name.
        if (matchStr == null || matchStr.length() == 0) {
            b = true;
        } else {
            if (py == null)
                return false;
            // 对查询的参数进行小写及空格的去除操作
            matchStr = matchStr.toLowerCase().replaceAll("\\s*", "");
            // indexs[i] is the last matched position inside syllable i, or -1 before its initial
            // matched.
            int[] indexs = new int[py.length];
            boolean[] matchs = new boolean[py.length];

            int n = matchs.length;
            int m = matchStr.length();
            // 以下是加的优化，如果匹配的字符串比姓名的拼音还要长，则直接返回false

            int len = 0;
            for (String str : py) {
                len += str.length();
            }
            // A query longer than all syllables together can never match.
            if (len < m) {
                return false;
            }
            for (int i = 0; i < n; i++) {
                matchs[i] = false;
                indexs[i] = -1;
            }
            int i = 0;
            char c;
            for (int j = 0; j < m; j++) {
                c = matchStr.charAt(j);
                while (i < n) {
                    String pinyin = py[i];
                    boolean match = matchs[i];
                    int index = indexs[i];
                    if (match) {// 首字母已经匹配过了，要在拼音的下一个字符查找
                        if (index == pinyin.length() - 1) {
                            // 已经到了拼音的最后一个字母，则到下一个拼音
                            if (i == n - 1) {
                                return false;
                            }
                        } else if (i + 1 >= n || !matchs[i + 1]) {// 下个汉字拼音首字母还未匹配
                            index++;
                            char pinyinChar = pinyin.charAt(index);
                            if (pinyinChar == c) {
                                indexs[i] = indexs[i] + 1;
                                // 找到，则退出循环到下一个字符的匹配
                                break;
                            }
                            // If the letter right after an initial fails, matching moves on to the
                            // next syllable. Once a later letter has matched, a break in the run
                            // rejects the name.
                            if (indexs[i] != 0) {
                                // 如果拼音的第二个字母都没找到，直接退出
                                return false;
                            }
                            if (i == n - 1) {
                                return false;
                            }
                        }
                        i++;
                        continue;
                    }
                    if (c == pinyin.charAt(0)) {
                        // 首字母匹配
                        matchs[i] = true;
                        // 记录指针
                        indexs[i] = 0;
                        // With the previous syllable matched, scanning restarts at syllable 0.
                        // Syllables whose successor is matched are skipped, so it resumes at the
                        // latest match.
                        if (i > 0 && matchs[i - 1]) {// 前个汉字的拼音首字母已经匹配了
                            // 要重新在拼音的第一个字母查找
                            i = 0;
                        }
                    } else {
                        // A miss on an initial moves to the next syllable and restarts the query
                        // from its first character.
                        if (++i == n) {
                            return false;
                        }
                        // 从下个汉字的拼音开始，重新匹配查询内容的第一个字符
                        j = -1;
                    }
                    break;
                }
            }
            // The loop ends without returning false only when every query character was consumed,
            // and then at least one initial has matched.
            for (boolean match : matchs) {
                // 只要有一个拼音匹配上即认为匹配成功
                if (match) {
                    b = true;
                    break;
                }
            }
        }

        return b;
    }
}
