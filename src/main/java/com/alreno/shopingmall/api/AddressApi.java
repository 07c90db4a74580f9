/*
 * Builds requests for the user's addresses and the regions they are picked from. Each method names
 * a server op and its form params, and pairs them with the request class that parses that op's
 * reply. Region lookup, fetching, listing, saving, setting the default and deleting an address
 * each have their own method. Nothing is sent here: each method returns an ApiRequest that the
 * caller must queue. Addresses travel as OrderInfo, whose general-purpose fields carry the address
 * parts, as the mapping in saveAddress shows.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Province;
import com.android.volley.Response;

import org.json.JSONObject;

import java.util.List;

/**
 * The user's consignee addresses and the regions to pick them from.
 */
public class AddressApi {

    /** The regions below a region, from the server's region table. */
    public static final int TYPE_CHILD = 1;
    /** The regions the shop delivers to below a region. */
    public static final int TYPE_CUSTOM = 2;

    /** One address as the address ops give it, read the way AddressDetailRequest reads "result". */
    public static final ApiClient.JsonParser<OrderInfo> ORDER_INFO_PARSER = new ApiClient.JsonParser<OrderInfo>() {
        @Override
        public OrderInfo parse(JSONObject json) throws Exception {
            // A throwaway AddressDetailRequest with null op, params and callbacks is used only for
            // its parseJson, and wrapping the object under "result" gives that parser the shape it
            // reads.
            return new AddressDetailRequest(null, null, null, null).parseJson(new JSONObject().put("result", json));
        }
    };

    public static ApiRequest<List<Province>> listRegions(int parentId, int type,
                                                        Response.Listener<List<Province>> listener,
                                                        ApiErrorCallback errorCallback) {
        // Both numbers are sent as decimal strings, so TYPE_CHILD goes out as "1".
        return new RegionListRequest("region_list", ApiClient.params("parent_id", String.valueOf(parentId),
                "type", String.valueOf(type)), listener, errorCallback);
    }

    /**
     * The user's default address, or null when the user has none.
     */
    public static ApiRequest<OrderInfo> getAddressList(Response.Listener<OrderInfo> listener,
                                                      ApiErrorCallback errorCallback) {
        // The address_get op is parsed by AddressDetailRequest into a single OrderInfo, not into a
        // list.
        return new AddressDetailRequest("address_get", ApiClient.params(), listener, errorCallback);
    }

    /**
     * All the user's addresses.
     */
    public static ApiRequest<List<OrderInfo>> listAddresses(Response.Listener<List<OrderInfo>> listener,
                                                           ApiErrorCallback errorCallback) {
        return new AreaListRequest("address_list", ApiClient.params(), listener, errorCallback);
    }

    public static ApiRequest<Void> setDefaultAddress(int addressId, boolean isDefault,
                                                     Response.Listener<Void> listener,
                                                     ApiErrorCallback errorCallback) {
        // The flag is sent as "1" or "0".
        return new EmptyRequest("address_default", ApiClient.params("address_id", String.valueOf(addressId),
                "is_default", isDefault ? "1" : "0"), listener, errorCallback);
    }

    public static ApiRequest<OrderInfo> saveAddress(OrderInfo address, Response.Listener<OrderInfo> listener,
                                                    ApiErrorCallback errorCallback) {
        // getName is called on all three region levels, so each must be non-null. title is sent as
        // consignee, code as mobile, head as zipcode, extra as email and tail as the street
        // address. The same address object is also passed to SaveAddressRequest.
        return new SaveAddressRequest("address_save", ApiClient.params(
                "address_id", String.valueOf(address.getId()),
                "consignee", address.getTitle(),
                "mobile", address.getCode(),
                "zipcode", address.getHead(),
                "email", address.getExtra(),
                "address", address.getTail(),
                "province", address.getFirst().getName(),
                "city", address.getSecond().getName(),
                "district", address.getThird().getName()), listener, errorCallback, address);
    }

    public static ApiRequest<Void> deleteAddress(int addressId, Response.Listener<Void> listener,
                                                 ApiErrorCallback errorCallback) {
        return new EmptyRequest("address_delete", ApiClient.params("address_id", String.valueOf(addressId)),
                listener, errorCallback);
    }
}
