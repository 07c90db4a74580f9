/*
 * Builds a plain Dialog around the given content view, anchored to the bottom edge at full width
 * with a transparent window background. Each call to create makes a new dialog.
 */
package lib.devkit.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Builds a dialog that shows its content at the bottom of the screen, full width.
 */
public class SheetDialogBuilder {
    private final Context context;
    private View contentView;

    public SheetDialogBuilder(Context context) {
        this.context = context;
    }

    public SheetDialogBuilder setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before the content is set, or Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the content view's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
