/*
 * Drives the bottom tab icons of MainActivity through eight bitmaps, one normal and one selected
 * image for each of four tabs. The bitmaps come either from bundled drawables or from eight files
 * named "0" to "7" in the app's external DCIM files directory, and the constructor picks the
 * source by whether that directory holds exactly eight entries. loadTabIcon fetches icon data for
 * a region on an io thread. It then either reverts to the bundled icons, stops when the cached
 * response and file set already match, or downloads all eight images in parallel through getSub
 * and Observable.zip. After a complete download it reloads the bitmaps and, on the UI thread,
 * updates the tab texts and calls setImageAndText with the activity's current position.
 */
package com.evrator.baidaitravel.ui.main.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.main.home.apii.HomeApi;
import com.evrator.baidaitravel.ui.main.home.bean.HomeIconBean;
import com.evrator.baidaitravel.utils.ACache;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.widget.DrawableCenterTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func8;
import rx.schedulers.Schedulers;

public class MainPresenter {


    /**
     * Slot order matches the file names used by initNetBitmap and the positions passed to getSub:
     * home 0/1, destination 2/3, news 4/5, mine 6/7, with the normal image first in each pair.
     */
    private Bitmap homeNormalBitmap;
    private Bitmap homeSelectedBitmap;
    private Bitmap destNormalBitmap;
    private Bitmap destSelectedBitmap;
    private Bitmap newsNormalBitmap;
    private Bitmap newsSelectedBitmap;
    private Bitmap mineNormalBitmap;
    private Bitmap mineSelectedBitmap;


    /**
     * Supplies the views, resources, the external files directory and the current tab position
     * that setImageAndText is called with.
     */
    public MainActivity activity;
    private ImageView mHomeImage;
    private ImageView mDestImage;
    private ImageView mMineImage;
    public DrawableCenterTextView mHomeTv;
    public DrawableCenterTextView mDestinationTv;
    public DrawableCenterTextView mNewsTv;
    public DrawableCenterTextView mMineTv;

    /**
     * The tab text view currently marked selected; setImageAndText deselects it before choosing
     * the next one.
     */
    public DrawableCenterTextView textViewLast;
    /**
     * True after initNetBitmap and false after initBitmap; loadTabIcon reverts to the bundled
     * icons only while this is true.
     */
    private boolean isFromNet;


    public MainPresenter(MainActivity activity) {
        mHomeImage = (ImageView) activity.findViewById(R.id.bt_home_icon);
        mDestImage = (ImageView) activity.findViewById(R.id.bt_dest_icon);
        mMineImage = (ImageView) activity.findViewById(R.id.bt_mine_icon);

        mHomeTv = (DrawableCenterTextView) activity.findViewById(R.id.home_tv);
        mDestinationTv = (DrawableCenterTextView) activity.findViewById(R.id.destination_tv);
        mMineTv = (DrawableCenterTextView) activity.findViewById(R.id.mine_tv);
        this.activity = activity;
        // A count of exactly eight entries is taken as a complete downloaded set; any other count
        // falls back to the bundled drawables.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath());
        if (file.exists() && file.canRead() && file.list().length == 8) {
            initNetBitmap();
        } else {
            initBitmap();
        }
    }


    /**
     * Requests icon data for regionId and, depending on the reply, reverts, skips, or downloads
     * and applies new tab icons; the callbacks below run off the UI thread, so every view change
     * is posted with runOnUiThread.
     */
    public void loadTabIcon(String regionId) {
        Subscriber<HomeIconBean> subscriber = new Subscriber<HomeIconBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(HomeIconBean homeIconBeans) {
                // An unsuccessful reply leaves the current icons untouched.
                if (!homeIconBeans.isSuccessful()) {
                    return;
                }
                final ArrayList<HomeIconBean> homeIconBeen = (ArrayList<HomeIconBean>) homeIconBeans.getData();

                //接口没有返回图标或iconTopic为1时，如正在使用网络图标则恢复默认图标
                if (homeIconBeen == null || homeIconBeen.isEmpty() || "1".equals(homeIconBeen.get(0).getIconTopic())) {
                    // Reverting deletes the downloaded files, so a later constructor run also
                    // finds fewer than eight entries and stays on the bundled icons.
                    if (isFromNet) {
                        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath());
                        if (file.exists() && file.canRead()) {
                            deleteFile(file);
                            initBitmap();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setImageAndText(activity.position);
                                }
                            });
                        }
                    }
                    return;
                }

                // The reply's toString is cached under "HomeIconBean"; downloading is skipped only
                // when it equals the cached string and the directory still holds eight files, so
                // the same reply received twice with a full directory returns at the else branch
                // the second time.
                ACache mACache = ACache.get(activity);
                String string = mACache.getAsString("HomeIconBean");
                File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath());
                if (string == null || !homeIconBeans.toString().equals(string) || !file.exists() || !file.canRead() || file.list().length != 8) {
                    // The cache is written before downloading; if the downloads then fail, the
                    // directory is emptied, so the next call sees a file count other than eight
                    // and downloads again even though the string matches.
                    mACache.put("HomeIconBean", homeIconBeans.toString());
                } else {
                    return;
                }

                // List entry i supplies positions 2i and 2i+1, so the reply needs at least four
                // entries; entry 2 fills the news slots.
                Observable.zip(getSub(homeIconBeen.get(0).getIcon(), 0),
                        getSub(homeIconBeen.get(0).getIconSelected(), 1),
                        getSub(homeIconBeen.get(1).getIcon(), 2),
                        getSub(homeIconBeen.get(1).getIconSelected(), 3),
                        getSub(homeIconBeen.get(2).getIcon(), 4),
                        getSub(homeIconBeen.get(2).getIconSelected(), 5),
                        getSub(homeIconBeen.get(3).getIcon(), 6),
                        getSub(homeIconBeen.get(3).getIconSelected(), 7),
                        new Func8<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4, Boolean aBoolean5, Boolean aBoolean6, Boolean aBoolean7, Boolean aBoolean8) {
                                // downloadImage reports failure as false instead of an error,
                                // so zip still emits. The combined value and the file count in
                                // onNext decide the outcome.
                                return aBoolean && aBoolean2 && aBoolean3 && aBoolean4 && aBoolean5 && aBoolean6 && aBoolean7 && aBoolean8;
                            }
                        }).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // On any download error the directory is emptied, so the constructor cannot
                    // later load a partial set.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath());
                        if (file.exists() && file.canRead()) {
                            deleteFile(file);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath());
                        if (file.exists() && file.canRead()) {
                            int length = file.list().length;
                            // Exactly eight files with every download reporting success means the
                            // set is complete. Otherwise the directory is emptied so a partial set
                            // is never loaded.
                            if (Boolean.TRUE.equals(o) && length == 8) {
                                // Bitmaps are decoded on the current background thread; only the
                                // view updates are posted to the UI thread.
                                initNetBitmap();
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTextFromNet(homeIconBeans);
                                        setImageAndText(activity.position);
                                    }
                                });
                            } else {
                                deleteFile(file);
                            }
                        }

                    }
                });
            }
        };
        // subscribeOn moves the request to the io scheduler and no observeOn follows, so the
        // subscriber's callbacks run on a background thread.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, HomeApi.class, activity)
                .getHomeIconData(regionId)
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }


    /**
     * Removes only the direct children of the directory, not the directory itself; the boolean
     * returned by delete is ignored.
     */
    public void deleteFile(File file) {
        File[] pics = file.listFiles();

        for (File f : pics) {
            try {
                f.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads one image and emits whether downloadImage managed to write it to the file named
     * after position; ioSchedulersTransformer sets the threads for the download.
     */
    private Observable<Boolean> getSub(String url, final int position) {
        return (RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, HomeApi.class, activity)
                .downloadPicFromNet(url)
                .compose(InvokeStartActivityUtils.ioSchedulersTransformer)
                .flatMap(new Func1<ResponseBody, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ResponseBody response) {
                        return Observable.just(downloadImage(response, position));
                    }
                }));


    }

    /**
     * Decodes the eight bundled drawables and marks the icons as local.
     */
    public void initBitmap() {
        isFromNet = false;
        homeNormalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_home_normal);
        homeSelectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_home_select);
        destNormalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_destination_normal);
        destSelectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_destination_select);
        newsNormalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_news_normal);
        newsSelectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_news_selected);
        mineNormalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_mine_normal);
        mineSelectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_tab_mine_select);
    }

    /**
     * Decodes the eight downloaded files by slot number; BitmapFactory.decodeFile gives null for a
     * missing or undecodable file, which is why callers first check for exactly eight entries.
     */
    public void initNetBitmap() {
        String path = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        isFromNet = true;
        homeNormalBitmap = BitmapFactory.decodeFile(path + File.separator + "0", null);
        homeSelectedBitmap = BitmapFactory.decodeFile(path + File.separator + "1", null);
        destNormalBitmap = BitmapFactory.decodeFile(path + File.separator + "2", null);
        destSelectedBitmap = BitmapFactory.decodeFile(path + File.separator + "3", null);
        newsNormalBitmap = BitmapFactory.decodeFile(path + File.separator + "4", null);
        newsSelectedBitmap = BitmapFactory.decodeFile(path + File.separator + "5", null);
        mineNormalBitmap = BitmapFactory.decodeFile(path + File.separator + "6", null);
        mineSelectedBitmap = BitmapFactory.decodeFile(path + File.separator + "7", null);
    }


    /**
     * Copies the response body byte by byte into the file named count, replacing any earlier
     * content, and returns false on any exception; a failed close also returns false, because a
     * return in finally overrides the true from the try block.
     */
    private boolean downloadImage(ResponseBody body, int count) {
        InputStream is = null;
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                    .getPath() + File.separator + count);

            fos = new FileOutputStream(file);
            while ((len = is.read()) != -1) {
                fos.write(len);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();

            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Maps the activity position "1", "2" or "4" to the home, destination or mine tab, shows that
     * tab's selected bitmap and the normal ones elsewhere, and marks its text view selected. For
     * any other position the images stay as they are and the text view just deselected is selected
     * again.
     */
    public void setImageAndText(String position) {
        int index;
        if (textViewLast != null) {
            textViewLast.setSelected(false);
        }
        switch (position) {
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "4":
                index = 2;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
                textViewLast = mHomeTv;
                mHomeImage.setImageBitmap(homeSelectedBitmap);
                mDestImage.setImageBitmap(destNormalBitmap);
                mMineImage.setImageBitmap(mineNormalBitmap);
                break;
            case 1:
                textViewLast = mDestinationTv;
                mHomeImage.setImageBitmap(homeNormalBitmap);
                mDestImage.setImageBitmap(destSelectedBitmap);
                mMineImage.setImageBitmap(mineNormalBitmap);
                break;
            case 2:
                textViewLast = mMineTv;
                mHomeImage.setImageBitmap(homeNormalBitmap);
                mDestImage.setImageBitmap(destNormalBitmap);
                mMineImage.setImageBitmap(mineSelectedBitmap);
                break;
            default:
                break;
        }

        textViewLast.setSelected(true);
    }

    /**
     * Tab labels come from the meaning of entries 0, 1 and 3, matching home, destination and mine.
     * An exception, for example from a list with fewer entries, is printed, and labels set before
     * it stay changed.
     */
    public void showTextFromNet(HomeIconBean homeIconBeen) {
        try {
            mHomeTv.setText(homeIconBeen.getData().get(0).getMeaning());
            mDestinationTv.setText(homeIconBeen.getData().get(1).getMeaning());
            mMineTv.setText(homeIconBeen.getData().get(3).getMeaning());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
