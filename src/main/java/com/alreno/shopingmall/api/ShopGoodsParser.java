/*
 * Maps one goods JSON object onto a Goods model, and serves as the goods parser for the list
 * requests. Several fields are written twice, and the later write wins. The defaults are replaced
 * by the is_collect and collect_num values when present, and stock is replaced by goods_number.
 * The image lists start from mainflash and goods_img. Banner and detail arrays then replace them
 * when present.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.entity.GoodsImage;
import com.alreno.shopingmall.model.Goods;

/**
 * 商品JSON转model
 */
final class ShopGoodsParser implements ApiClient.JsonParser<Goods> {
    @Override
    public Goods parse(JSONObject json) throws Exception {
        Goods goods = new Goods();
        // optInt and optString fall back to 0 and an empty string, so a sparse object still gives
        // a Goods.
        goods.setId(json.optInt("goods_id"));
        goods.setName(json.optString("goods_name"));
        // The thumbnail path is resolved to a URL through ApiConfig and stored in subtitle.
        goods.setSubtitle(ApiConfig.resolveImageUrl(json.optString("goods_thumb")));          //商品缩略图
        // shop_price is stored as originalPrice and market_price as price, and both default to 0.
        goods.setOriginalPrice(json.optDouble("shop_price", 0));
        goods.setPrice(json.optDouble("market_price", 0));                       //原价
        goods.setQuantity(json.optInt("sales_count"));
        // This stock is replaced further down by goods_number.
        goods.setStock(json.optInt("stock"));

        GoodsImage mainImg = null;
        // The null fallback makes an absent key give null, which TextUtils.isEmpty rejects, so no
        // main image is made.
        String mainFlash = json.optString("mainflash", null);
        if (!TextUtils.isEmpty(mainFlash)) {
            mainImg = new GoodsImage(mainFlash, 1);
        }

        // The main image, flagged 1, comes first, then goods_img, flagged 0. The same list
        // instance is set as both images and skus until a banner or detail array replaces one of
        // them.
        List<GoodsImage> images = new ArrayList<GoodsImage>();
        if (mainImg != null) {
            images.add(0, mainImg);
        }
        // goods_img is added even when empty, so this list always has at least one entry.
        images.add(new GoodsImage(ApiConfig.resolveImageUrl(json.optString("goods_img")), 0));
        goods.setImages(images);
        goods.setSkus(images);

        JSONArray banners = json.optJSONArray("goods_banner_images");//商品banner
        // With banners present, images becomes the main image plus the banners, and goods_img is
        // left out.
        if (banners != null) {
            List<GoodsImage> imagesString = new ArrayList<GoodsImage>();
            for (int i = 0; i < banners.length(); i++) {
                // Banner URLs are used as given, without the ApiConfig resolution applied to
                // goods_img.
                imagesString.add(new GoodsImage(banners.getString(i),0));
            }
            if (mainImg != null) {
                imagesString.add(0, mainImg);
            }
            goods.setImages(imagesString);
        }

        JSONArray goodsDeatil = json.optJSONArray("goods_desc_img");//商品详情
        // With detail images present, skus becomes the main image followed by those images, again
        // without goods_img.
        if(goodsDeatil != null){
            List<GoodsImage> goodsDeatilString = new ArrayList<GoodsImage>();
            if (mainImg != null) {
                goodsDeatilString.add(0, mainImg);
            }
            for (int i = 0; i < goodsDeatil.length(); i++) {
                goodsDeatilString.add(new GoodsImage(goodsDeatil.getString(i),0));
            }
            goods.setSkus(goodsDeatilString);
        }

        // These defaults hold only when the keys below are absent.
        goods.setOnSale(json.optInt("collect") == 1);
        goods.setSold(json.optInt("collect_all"));

        // has() guards these overrides, so a missing is_collect or collect_num keeps the values
        // from collect and collect_all instead of zeroing them.
        if (json.has("is_collect")) {
            goods.setOnSale(json.optInt("is_collect") == 1);
        }
        if (json.has("collect_num")) {
            goods.setSold(json.optInt("collect_num"));
        }

        // This final write makes goods_number the stock, overriding the earlier stock key.
        goods.setStock(json.optInt("goods_number"));                  //商品实际存储
        goods.setFreeShipping(json.optInt("is_free") == 1);           //是否包邮
        goods.setUnit(json.optString("argee_tips"));
        goods.setCommentCount(json.optInt("argee_status"));

        JSONArray items = json.optJSONArray("items");
        // amount and price are filled into parallel arrays by index, so colorIds[n] and prices[n]
        // describe the same item. A missing or empty items array leaves both arrays unset.
        if (items != null && items.length() > 0) {
            int[] colorIds = new int[items.length()];
            double[] prices = new double[items.length()];
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                colorIds[i] = item.optInt("amount");//包装
                // optDouble without a fallback gives NaN for an item lacking price.
                prices[i] = item.optDouble("price");//价格
            }
            goods.setColorIds(colorIds);
            goods.setPrices(prices);
        }

        goods.setDiscount(json.optDouble("promote_price", 0));

        // The seconds are turned into milliseconds, so 1000 becomes 1000000, and a missing value
        // stays 0.
        goods.setStartTime(json.optLong("promote_start_date", 0)*1000);//促销开始日期时间戳
        goods.setEndTime(json.optLong("promote_end_date",0)*1000);//促销结束日期时间戳

        goods.setRating(json.optDouble("bonus_money",0));//绑定码红包
        goods.setCreatedAt(json.optLong("bonus_send_start_date", 0)*1000);//绑定码红包发放开始日期时间戳
        goods.setUpdatedAt(json.optLong("bonus_send_end_date", 0)*1000);//绑定码红包发放结束日期时间戳
        goods.setCreatedAt(json.optLong("bonus_use_start_date", 0)*1000);//绑定码红包可以使用开始日期时间戳
        goods.setFinishTime(json.optLong("bonus_use_end_data", 0)*1000);//绑定码红包可以使用结束日期时间戳

        return goods;
    }
}
