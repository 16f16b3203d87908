// Stand-in for the AMap search SDK (shared GUIDE: search needs AMap's servers). Searches the
// stand-in's place data (PoiStore) by keyword, type and city (name, citycode or adcode; ""
// = everywhere), one page at a time, answering on the main thread. As in the SDK, it can only be
// built after ServiceSettings' privacy calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.PoiStore;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 10;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        if (!ServiceSettings.isPrivacyAgreed()) throw new AMapException("privacy policy not agreed");
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<PoiStore.Poi> found = PoiStore.search(query.query, query.category, query.city);
            ArrayList<PoiItemV2> page = new ArrayList<>();
            int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
            for (int i = from; i < found.size() && i < from + query.pageSize; i++) page.add(PoiStore.toItem(found.get(i)));
            if (listener != null) listener.onPoiSearched(new PoiResultV2(page), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
