/*
 * Fragment that loads a fixed web page in a WebView and lets the page's scripts open native
 * screens. Once views are bound, afterViews configures the WebView, exposes a bridge object to
 * scripts under the name android, installs the view and chrome clients and loads the page. The
 * bridge turns a category JSON message into a Category and starts the category goods list, or
 * turns a goods id string into the goods detail screen.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Category;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.ui.category.CategoryGoodsListActivity_;
import com.alreno.shopingmall.ui.goods.GoodsDetailActivity_;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import org.json.JSONException;
import org.json.JSONObject;

@EFragment(R.layout.fragment_main_v1)
public class MainWebFragment extends BaseFragment {

    @ViewById public WebView webView;

    private class JavascriptBridge {
        @JavascriptInterface
        public void jumpcategory(String message) {
            com.orhanobut.logger.Logger.d("分类ID:传递过来的值是： "  + message);
            // Null or empty messages are ignored.
            if (TextUtils.isEmpty(message)) {
                com.orhanobut.logger.Logger.d("分类ID:message： "  + TextUtils.isEmpty(message));
                return;
            }
            Category category=new Category();
            try {
                JSONObject categoryObj = new JSONObject(message);
                // Example: {"id":"12","parentid":"3"} yields id 12 and parent 3; a missing id or
                // parentid key throws JSONException, caught below, so no screen opens.
                category.setId(Integer.parseInt(categoryObj.getString("id")));
                category.setParentId(Integer.parseInt(categoryObj.getString("parentid")));
                String name=categoryObj.optString("name");
                // optString returns an empty string for a missing key, so an absent name or image
                // leaves that Category field unset.
                if (!name.isEmpty()) category.setName(name);
                String image=categoryObj.optString("image");
                if (!image.isEmpty()) category.setImage(image);
                com.orhanobut.logger.Logger.d("查看类别下面的商品列表:" + category.toString());
                CategoryGoodsListActivity_.builderForContext(getContext()).category(category).start();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toastMessage(String message) {
            com.orhanobut.logger.Logger.d("商品ID:传递过来的值是： " + message);
            // The message must be a decimal goods id, such as "42".
            GoodsDetailActivity_.builderForContext(getContext()).goodsId(Integer.parseInt(message)).start();
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView(){
        WebSettings webSettings = webView.getSettings();
        // Scripts must be enabled for the page to call the bridge at all.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(false);
        //设置Web视图
        webView.addJavascriptInterface(new JavascriptBridge(), "android");
        // This client keeps every link the page follows inside this WebView.
        webView.setWebViewClient(new MainWebViewClient(this));
        webView.setWebChromeClient(new MainWebChromeClient(this));
        com.orhanobut.logger.Logger.d("主页H5链接: " + "http://shop.example/mobile/index1.php");
        webView.loadUrl("http://shop.example/mobile/index1.php");

    }

    /**
     * Runs only after webView is bound, since initWebView dereferences it at once.
     */
    @org.androidannotations.annotations.AfterViews
    void afterViews(){
        initWebView();
    }
}
