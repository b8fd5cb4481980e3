/*
 * Supplies city data for the destination picker, either from the network through Retrofit or as
 * raw text from a bundled asset file.
 */
package com.evrator.baidaitravel.ui.main.home.model.impl;

import android.content.Context;
import android.content.res.AssetManager;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.home.apii.ChooseDestinationApi;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseDestinationModelImpl implements IApiConfig {

    /**
     * 选择目的地
     */
    public void getChooseDestiantion(Context context,Subscriber<ChooseDestinationResponseBean> subscriber){
       // The request runs on the IO scheduler and results arrive on the Android main thread, so
       // the subscriber may update views directly.
       RestAdapterUtils.getRestAPI(BASE_URL, ChooseDestinationApi.class,context)
               .getChooseDestination()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);


    }




    public String getCitysFromAssets(String assetsFileName, Context context) {
        try {

            // the AssetManager is shared by the app's resources and must stay open
            AssetManager mAssetManager = context.getResources().getAssets();
            InputStreamReader mInputStreamReader = new InputStreamReader(mAssetManager.open(assetsFileName));
            BufferedReader reader = new BufferedReader(mInputStreamReader);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings and nothing is appended back, so lines "a" and "b"
                // come out as "ab".
                builder.append(line);
            }
            // Closing the reader also closes the asset stream it wraps.
            mInputStreamReader.close();
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure, such as a missing asset, is printed and turned into an empty string, so
        // callers cannot tell it apart from an empty file.
        return "";

    }
}
