/*
 * Comment screen for one order. init lists each of the order's goods with an OrderGoodsInfo view,
 * or finishes at once when no order was supplied. submitComment sends one comment covering all the
 * order's goods, with rating and text, through RequestManager. onDestroy cancels using the same
 * activity object.
 */
package com.alreno.shopingmall.ui.order;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.CommentApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo_;

import java.util.List;

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EActivity(R.layout.activity_comment_order)
public class OrderCommentActivity extends BaseActivity {


    @org.androidannotations.annotations.Extra
    Order order;

    @ViewById
    LinearLayout goodsContainer;

    @ViewById
    RatingBar ratingBar;

    @ViewById
    EditText contentEdit;


    /**
     * Clears the container first so repeated calls don't stack rows; an empty list leaves it
     * empty.
     */
    private void addGoodsViews(List<Goods> list){
        goodsContainer.removeAllViews();
        for(int i=0;i<list.size();i++){
            OrderGoodsInfo info = OrderGoodsInfo_.create(this);
            info.bind(list.get(i));
            goodsContainer.addView(info);
        }
    }
    @org.androidannotations.annotations.AfterViews
    void init() {
        if (order == null) {
            finish();
            return;
        }
        addGoodsViews(order.getGoodsList());
    }

    @org.androidannotations.annotations.Click
    void submitComment() {
        String content = getTrimmedText(contentEdit).trim();
        // Blank text after trimming stops the submit with a toast and sends nothing.
        if (TextUtils.isEmpty(content)){
            showToast("请输入内容");
            return;
        }
        int size = order.getGoodsList().size();
        // comma-separated ids of all goods in the order
        String goodsIds = "";
        // The comma goes after every id except the last. Ids 3, 7 and 9 give "3,7,9", and an empty
        // goods list gives an empty string.
        for (int i=0; i<size; i++){
            goodsIds += order.getGoodsList().get(i).getId();
            if (i != size-1){
                goodsIds+=",";
            }
        }

        showProgress("正在提交数据....");
        RequestManager.addRequest(CommentApi.addCommentRequest(goodsIds, order.getId(),
                ratingBar.getRating(), content,new CommentSubmitCallback(this),
                new ApiErrorCallback(this)),this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called with the same activity object that submitComment passed to addRequest.
        RequestManager.cancelAll(this);
    }
}
