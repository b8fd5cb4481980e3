/*
 * Drives an article list screen through a view interface. loadData shows the progress indicator
 * and asks the model to load, passing this presenter as the RxJava Subscriber. Because the class
 * extends Subscriber<MasterArticleBean>, the model's results and failures come back into onNext,
 * onError and onCompleted on this same instance. testAddData skips the model and fills the view
 * from an embedded JSON sample parsed with GsonTools. Of the three callbacks only onError reaches
 * the view; onNext and onCompleted have empty bodies, so a bean delivered by the model changes
 * nothing on screen through this class.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MasterArticleBean;
import com.evrator.baidaitravel.ui.mine.model.IMasterArticleModel;
import com.evrator.baidaitravel.ui.mine.presenter.IMasterArticlePresenter;
import com.evrator.baidaitravel.ui.mine.view.IMasterArticleView;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;

import rx.Subscriber;

/**
 * 我的达人动态
 */
public class MasterArticlePresenterImpl extends Subscriber<MasterArticleBean> implements IMasterArticlePresenter {

    /**
     * Held only so it can be handed to the model in loadData; this class never reads it otherwise.
     */
    private Context context;
    /**
     * The single view that every path reports to: progress on and off, list data from testAddData,
     * and the error text from onError. It is set once in the constructor and never replaced.
     */
    private IMasterArticleView iMasterArticleView;
    /**
     * Model that loadData calls directly, so it must hold an instance before loadData runs.
     */
    private IMasterArticleModel imasterArticleModel;

    /**
     * Stores the context and view that the later calls rely on; no loading starts until a caller
     * invokes loadData or testAddData.
     */
    public MasterArticlePresenterImpl(Context context, IMasterArticleView iMasterArticleView) {
        // Kept for the model call in loadData.
        this.context = context;
        // Stored once here; every later callback writes to this same view.
        this.iMasterArticleView = iMasterArticleView;
    }

    /**
     * Starts an asynchronous load and returns at once; the outcome arrives later through the
     * Subscriber callbacks further down, not through a return value.
     */
    @Override
    public void loadData(int page) {
        // The indicator goes up before the model is called, so it is already visible if the model
        // reports quickly. In this class only onError takes it down again after a load.
        iMasterArticleView.showProgress();
        // The model receives the stored context, the fixed string "1" and this presenter as the
        // subscriber. The same instance is passed on every call, so all loads report to the same
        // three callbacks.
        imasterArticleModel.loadData(context, "1", this);
    }

    /**
     * Fills the view synchronously from the static sample string declared below, with no model or
     * network involved. Because that string is static, it is initialized when the class loads,
     * before any instance method can run. The sample wraps the list in a data object next to msg
     * "success" and code 0. It holds 23 articles: three with articlesType 1, 2 and 3, then twenty
     * with articlesType 4.
     */
    @Override
    public void testAddData() {
        // GsonTools.getBean turns the JSON text into a MasterArticleBean. The next line reads data
        // and then list from it, and the sample provides both, so the chain resolves to the 23
        // parsed items.
        MasterArticleBean fromUri = GsonTools.getBean(data, MasterArticleBean.class);
        // The parsed list is handed to the view as is: no sorting, no filtering and no check on
        // its size. The view therefore receives all 23 items, duplicates included.
        iMasterArticleView.addData(fromUri.getData().getList());
        // Progress is hidden only after the list has been handed over, so the indicator stays up
        // until the data is in place. It is called even though testAddData never showed the
        // indicator itself.
        iMasterArticleView.hideProgress();
    }

    // Sample JSON used to fill the list without the server
    private static final String data = "{\n" +
            "    \"data\": {\n" +
            "        \"num\": 42,\n" +
            "        \"list\": [\n" +
            "            {\n" +
            "                \"title\": \"丹麦大教堂\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"3\",\n" +
            "                \"day\": \"18\",\n" +
            "                \"articlesType\": 1\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"夏威夷海边跳伞\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"3\",\n" +
            "                \"day\": \"18\",\n" +
            "                \"articlesType\": 2\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"普吉岛海景酒店\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"3\",\n" +
            "                \"day\": \"18\",\n" +
            "                \"articlesType\": 3\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            },\n" +
            "            {\n" +
            "                \"title\": \"新奥尔良烤鸡腿\",\n" +
            "                \"brief\": \"罗斯基勒大教堂是丹麦最杰出的建筑精品之一,世界遗产委员会将其列入世界遗产名单\",\n" +
            "                \"imageUrl\": \"http://203.0.113.10:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
            "                \"month\": \"2\",\n" +
            "                \"day\": \"15\",\n" +
            "                \"articlesType\": 4\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"msg\": \"success\",\n" +
            "    \"code\": 0\n" +
            "}\n";

    /**
     * Runs when the model's stream ends normally. Its body is empty, so reaching the end of the
     * stream leaves the view, including any progress shown by loadData, unchanged.
     */
    @Override
    public void onCompleted() {

    }

    /**
     * Runs when the model's stream fails. It is the one callback here that updates the view, so it
     * must end the progress state begun in loadData.
     */
    @Override
    public void onError(Throwable e) {
        // Hiding comes before the message so the indicator is not left running behind the failure
        // text.
        iMasterArticleView.hideProgress();
        // Throwable.getMessage returns null for exceptions created without a message; that value
        // goes to the view unchanged, so showLoadFailMsg must cope with null.
        iMasterArticleView.showLoadFailMsg(e.getMessage());
    }

    /**
     * Runs for each bean the model emits. Its body is empty, so a loaded bean is dropped here; in
     * this class only testAddData passes a list to the view.
     */
    @Override
    public void onNext(MasterArticleBean fromUri) {

    }

}
