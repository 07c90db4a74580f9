/*
 * Builds one Goods from a goods-detail JSON object for ApiClient's JsonParser interface. It reads
 * basic fields and prices first, then the image lists, then collection state, stock, shipping and
 * points fields. Missing keys fall back to 0, 0.0, an empty string or false through the opt
 * getters.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.entity.GoodsImage;
import com.alreno.shopingmall.model.Goods;

final class GoodsParser implements ApiClient.JsonParser<Goods> {
    @Override
    public Goods parse(JSONObject json) throws Exception {
        Goods goods = new Goods();
        goods.setGoodsId(json.optInt("goods_id"));
        goods.setGoodsName(json.optString("goods_name"));
        goods.setThumb(ApiConfig.resolveImageUrl(json.optString("goods_thumb")));
        goods.setShopPrice(json.optDouble("shop_price", 0));
        goods.setMarketPrice(json.optDouble("market_price", 0));
        goods.setSalesCount(json.optInt("sales_count"));
        goods.setStock(json.optInt("stock"));

        //商品图片
        ArrayList<GoodsImage> images = new ArrayList<>();
        // Both image lists start as the same single-element list holding the resolved goods_img,
        // so a goods object with no image arrays still has one banner image and one description
        // image.
        images.add(new GoodsImage(ApiConfig.resolveImageUrl(json.optString("goods_img")), 0));
        goods.setBannerImages(images);//序列图
        goods.setDescImages(images);//商品图

        //商品图
        JSONArray array = json.optJSONArray("goods_banner_images");
        if(array != null) {
            images = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Entries from these arrays are used as given and are not passed through
                // resolveImageUrl, unlike goods_img and goods_thumb.
                images.add(new GoodsImage(array.getString(i), 0));
            }
            goods.setBannerImages(images);//序列图
        }

        //商详图
        array = json.optJSONArray("goods_desc_img");
        if(array != null) {
            images = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                images.add(new GoodsImage(array.getString(i), 0));
            }
            goods.setDescImages(images);//商详图
        }

        //收藏
        goods.setCollected(json.optInt("collect") == 1);//是否被当前用户收藏
        goods.setCollectCount(json.optInt("collect_all"));//收藏数

        //是否已收藏
        if (json.has("is_collect")) {
            goods.setCollected(json.optInt("is_collect") == 1);
        }
        if (json.has("collect_num")) {
            goods.setCollectCount(json.optInt("collect_num"));
        }

        goods.setGoodsNumber(json.optInt("goods_number"));//可购数量
        goods.setFreeShipping(json.optInt("is_free") == 1); //是否包邮

        goods.setAgreeTips(json.optString("argee_tips"));
        goods.setAgreeStatus(json.optInt("argee_status"));

        goods.setIntegral(json.optInt("integral"));//所需兑换积分
        goods.setExchangeable(json.optInt("is_exchange")==1);//是否可以兑换
        goods.setShippingIntegral(json.optDouble("shipping_integral", 0d));//邮费积分

        return goods;
    }
}
