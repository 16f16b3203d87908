// Part of the AMap SDK stand-in (shared GUIDE: AMap's search and reverse-geocoding servers can't
// be reached here): the place data AMap's servers would hold, read from amap_pois.json on the
// class path, and the filters the searches use. Not an AMap class.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PoiStore {
    public static final class Poi {
        public String id, name, type, typeCode, address, province, city, cityCode, district, adCode;
        public double lat, lon;
    }

    private static List<Poi> pois;

    private PoiStore() {
    }

    private static synchronized List<Poi> all() {
        if (pois != null) return pois;
        try (InputStream in = PoiStore.class.getResourceAsStream("/amap_pois.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<Poi> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Poi p = new Poi();
                p.id = o.getString("id");
                p.name = o.getString("name");
                p.type = o.getString("type");
                p.typeCode = o.getString("typecode");
                p.address = o.getString("address");
                p.province = o.getString("pname");
                p.city = o.getString("cityname");
                p.cityCode = o.getString("citycode");
                p.district = o.getString("adname");
                p.adCode = o.getString("adcode");
                p.lat = o.getDouble("lat");
                p.lon = o.getDouble("lon");
                list.add(p);
            }
            pois = list;
            return pois;
        } catch (IOException | JSONException | NullPointerException e) {
            throw new IllegalStateException("amap_pois.json unreadable", e);
        }
    }

    /**
     * Places whose name or address holds the keyword, whose type or type code matches one of the
     * "|"-separated types, inside the city (name, citycode or adcode; a city or province adcode
     * takes in its districts). An empty keyword, type or city does not filter.
     */
    public static List<Poi> search(String keyword, String types, String city) {
        List<Poi> found = new ArrayList<>();
        for (Poi p : all()) {
            if (matchesKeyword(p, keyword) && matchesType(p, types) && inCity(p, city)) found.add(p);
        }
        return found;
    }

    private static boolean matchesKeyword(Poi p, String keyword) {
        return keyword == null || keyword.isEmpty() || p.name.contains(keyword) || p.address.contains(keyword);
    }

    private static boolean matchesType(Poi p, String types) {
        if (types == null || types.isEmpty()) return true;
        for (String t : types.split("\\|")) {
            if (!t.isEmpty() && (p.type.contains(t) || p.typeCode.startsWith(t))) return true;
        }
        return false;
    }

    private static boolean inCity(Poi p, String city) {
        if (city == null || city.isEmpty()) return true;
        if (city.matches("\\d{6}")) {
            if (city.endsWith("0000")) return p.adCode.startsWith(city.substring(0, 2));
            if (city.endsWith("00")) return p.adCode.startsWith(city.substring(0, 4));
            return p.adCode.equals(city);
        }
        return city.equals(p.cityCode) || p.city.startsWith(city) || p.province.startsWith(city);
    }

    /** {adcode, citycode} of a city's district (the city's own adcode without one); "" if unknown. */
    public static String[] regionCodes(String city, String district) {
        for (Poi p : all()) {
            if (!city.isEmpty() && p.city.equals(city) && p.district.equals(district)) return new String[]{p.adCode, p.cityCode};
        }
        for (Poi p : all()) {
            if (!city.isEmpty() && p.city.equals(city)) return new String[]{p.adCode.substring(0, 4) + "00", p.cityCode};
        }
        return new String[]{"", ""};
    }

    public static PoiItemV2 toItem(Poi p) {
        PoiItemV2 item = new PoiItemV2();
        item.setPoiId(p.id);
        item.setTitle(p.name);
        item.setSnippet(p.address);
        item.setLatLonPoint(new LatLonPoint(p.lat, p.lon));
        item.setTypeDes(p.type);
        item.setTypeCode(p.typeCode);
        item.setProvinceName(p.province);
        item.setCityName(p.city);
        item.setCityCode(p.cityCode);
        item.setAdName(p.district);
        item.setAdCode(p.adCode);
        return item;
    }
}
