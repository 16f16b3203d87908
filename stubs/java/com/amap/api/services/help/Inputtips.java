// Stand-in for the AMap search SDK (shared GUIDE: search needs AMap's servers). The tips are the
// places of the stand-in's data (PoiStore) whose name or address holds the keyword, inside the
// query's city ("" = everywhere); the answer comes on the main thread. An empty keyword has none.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Tip> tips = new ArrayList<>();
            String keyword = query.getKeyword();
            if (keyword != null && !keyword.isEmpty()) {
                for (PoiStore.Poi p : PoiStore.search(keyword, "", query.getCity())) {
                    tips.add(new Tip(p.id, new LatLonPoint(p.lat, p.lon), p.name, p.city + p.district,
                            p.adCode, p.address, p.typeCode));
                }
            }
            if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
