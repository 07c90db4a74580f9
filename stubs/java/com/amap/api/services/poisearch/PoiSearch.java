// Stand-in for AMap's search SDK PoiSearch (com.amap.api.services.poisearch). AMap's place service can't be
// reached here: this searches a small place list, stubs/resources/places.tsv (a class path resource
// "places.tsv", else that file from the working directory). With a bound it finds the places within the
// radius, nearest first; a keyword keeps the places whose name or address holds it; a city keeps the
// places of that city or province. Results come paged (page 0 first) to the listener on the main thread,
// with code 1000 for success.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        /**
         * The category argument is dropped here, so unlike AMap's search, no place type narrows
         * the results.
         */
        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * AMap's SDK runs the search on a background thread; this stub reads and filters the place
     * list on the calling thread and posts only the listener call to the main thread.
     */
    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, result == null ? 1900 : 1000);
                }
            }
        });
    }

    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openPlaces(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] field = line.split("\t");
                if (line.startsWith("#") || field.length < 6) {
                    continue;
                }
                LatLonPoint point = new LatLonPoint(Double.parseDouble(field[4]), Double.parseDouble(field[5]));
                int distance = bound == null ? -1 : distance(bound.center, point);
                if ((bound == null || distance <= bound.radiusInMeters)
                        && (field[0].contains(query.keyword) || field[1].contains(query.keyword))
                        && (query.city.isEmpty() || query.city.equals(field[2]) || query.city.equals(field[3]))) {
                    found.add(new PoiItem(field[0], field[1], field[2], field[3], point, distance));
                }
            }
        } catch (Exception e) {
            return null;
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return a.getDistance() - b.getDistance();
            }
        });
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        int pageCount = (found.size() + query.pageSize - 1) / query.pageSize;
        return new PoiResult(new ArrayList<>(found.subList(from, to)), pageCount);
    }

    private static InputStream openPlaces() throws Exception {
        InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream("places.tsv");
        return in != null ? in : new FileInputStream("stubs/resources/places.tsv");
    }

    private static int distance(LatLonPoint from, LatLonPoint to) {
        float[] metres = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), metres);
        return Math.round(metres[0]);
    }
}
