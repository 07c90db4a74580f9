/*
 * Most entry points resolve their string resources and funnel into the private show, which wraps a
 * CommonDialog view in a titleless Dialog and wires each button through DismissListener. The one
 * overload taking MaterialDialog callbacks builds a MaterialDialog instead, and DismissListener
 * plays no part there. Every method returns the dialog it has already shown.
 */
package com.alreno.shopingmall.common;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alreno.shopingmall.ui.common.CommonDialog;
import com.alreno.shopingmall.ui.common.CommonDialog_;

/**
 * Alerts and two-button dialogs built on CommonDialog. A tap on either button closes the dialog,
 * then runs that button's listener, if any.
 */
public class DialogUtils {

    /**
     * Resolves the resource id to text, then uses the String overload.
     */
    public static Dialog showAlert(Context context, @StringRes int message) {
        return showAlert(context, context.getString(message));
    }

    public static Dialog showAlert(Context context, String message) {
        // No title, no left button and no custom view: only an OK right button with no listener,
        // so a tap just closes the alert.
        return show(context, null, message, null, null, null, context.getString(android.R.string.ok), null);
    }

    public static Dialog showDialog(Context context, String title, String message, @StringRes int negative,
                                    View.OnClickListener negativeListener, @StringRes int positive,
                                    View.OnClickListener positiveListener) {
        // Both labels are resolved from resources, so neither is null and both buttons are shown.
        return show(context, title, message, null, context.getString(negative), negativeListener,
                context.getString(positive), positiveListener);
    }

    /**
     * The content view takes the message's place; message is passed as null.
     */
    public static Dialog showDialog(Context context, String title, View content, @StringRes int negative,
                                    View.OnClickListener negativeListener, @StringRes int positive,
                                    View.OnClickListener positiveListener) {
        return show(context, title, null, content, context.getString(negative), negativeListener,
                context.getString(positive), positiveListener);
    }

    /**
     * Passing null as negative hides the left button, as show checks that label.
     */
    public static Dialog showDialog(Context context, String title, String message, String negative,
                                    View.OnClickListener negativeListener, String positive,
                                    View.OnClickListener positiveListener) {
        return show(context, title, message, null, negative, negativeListener, positive, positiveListener);
    }

    /**
     * The MaterialDialog path: the title is set only when non-null, and a null callback is simply
     * not registered for that button.
     */
    public static Dialog showDialog(Context context, String title, String message, @StringRes int negative,
                                    MaterialDialog.SingleButtonCallback negativeCallback, @StringRes int positive,
                                    MaterialDialog.SingleButtonCallback positiveCallback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context).content(message)
                .negativeText(negative).positiveText(positive);
        if (title != null) {
            builder.title(title);
        }
        if (negativeCallback != null) {
            builder.onNegative(negativeCallback);
        }
        if (positiveCallback != null) {
            builder.onPositive(positiveCallback);
        }
        return builder.show();
    }

    private static Dialog show(Context context, String title, String message, View content,
                               String negative, View.OnClickListener negativeListener,
                               String positive, View.OnClickListener positiveListener) {
        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView, which comes
        // later in this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonDialog body = CommonDialog_.build(context);
        // The centre button is hidden in every dialog built here; title and message may be null.
        body.setTitle(title).setMessage(message).setCenterVisible(false);
        if (content != null) {
            body.setCustomView(content);
        }
        // The left button is visible only when a negative label was given.
        body.setLeftVisible(negative != null);
        if (negative != null) {
            body.setLeftButton(negative, new DismissListener(dialog, negativeListener));
        }
        // The right button is always set, so every dialog from show has one.
        body.setRightButton(positive, new DismissListener(dialog, positiveListener));
        dialog.setContentView(body);
        dialog.show();
        return dialog;
    }

    /**
     * Wraps a button listener so that the dialog it belongs to closes on every tap.
     */
    static class DismissListener implements View.OnClickListener {
        final Dialog dialog;
        final View.OnClickListener listener;

        DismissListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Dismissing first means the dialog is already closed when the listener runs, and
            // stays closed even if the listener throws.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
