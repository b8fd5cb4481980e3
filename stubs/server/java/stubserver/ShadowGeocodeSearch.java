package stubserver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Host side of the geocoder stand-in. The map SDK's GeocodeSearch asks its maker's web service over
 * HTTPS at a fixed host, which can't be reached here; under Robolectric (the app's host, named in
 * robolectric.properties) it asks this machine's stand-in instead: GET v3/geocode/geo of the server
 * that the setting evrator.geocoder names (by default the one evrator.server names), answered from
 * the stand-in's cities. The result reaches the listener on the main thread, as the SDK's does.
 */
@Implements(GeocodeSearch.class)
public class ShadowGeocodeSearch {

    private GeocodeSearch.OnGeocodeSearchListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<GeocodeAddress> found = new ArrayList<>();
                int code = AMapException.CODE_AMAP_SUCCESS;
                String base = System.getProperty("evrator.geocoder", System.getProperty("evrator.server", "http://127.0.0.1:8080"));
                try (Reader in = new InputStreamReader(new URL(base + "/v3/geocode/geo?address="
                        + URLEncoder.encode(query.getLocationName(), "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("geocodes")) {
                        JsonObject g = e.getAsJsonObject();
                        String[] lngLat = g.get("location").getAsString().split(",");
                        GeocodeAddress address = new GeocodeAddress();
                        address.setFormatAddress(g.get("formatted_address").getAsString());
                        address.setCity(g.get("city").getAsString());
                        address.setLatLonPoint(new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
                        found.add(address);
                    }
                } catch (Exception e) {
                    code = AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
                }
                final GeocodeResult result = new GeocodeResult(query, found);
                final int rCode = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGeocodeSearched(result, rCode);
                        }
                    }
                });
            }
        }).start();
    }
}
