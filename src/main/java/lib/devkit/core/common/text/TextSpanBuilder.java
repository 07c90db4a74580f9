/*
 * Builds a SpannableString from a fixed text. Each styling call finds its part with indexOf, spans
 * only that first match and returns the builder for chaining. Clickable parts also set a flag, so
 * that into installs LinkMovementMethod before setting the text.
 */
package lib.devkit.core.common.text;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Styles parts of a text, each part found by its first occurrence, and puts the result into a
 * TextView. Parts that do not occur are left alone.
 */
public class TextSpanBuilder {
    private final String text;
    private final SpannableString spannable;
    private boolean clickable;

    public TextSpanBuilder(String text) {
        this.text = text;
        this.spannable = new SpannableString(text);
    }

    private TextSpanBuilder span(String part, Object what) {
        // A null part, or one that does not occur in the text, gets no span. For "Agree to Terms",
        // the part "Terms" spans 9 to 14, and an empty part gives a zero-length span at 0.
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(what, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public TextSpanBuilder relativeSize(String part, float proportion) {
        return span(part, new RelativeSizeSpan(proportion));
    }

    public TextSpanBuilder foregroundColor(String part, int color) {
        return span(part, new ForegroundColorSpan(color));
    }

    public TextSpanBuilder clickable(String part, final int color, final boolean underline,
                                     final View.OnClickListener listener) {
        // The flag is set even when the part is absent, so into still installs the movement
        // method.
        clickable = true;
        return span(part, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look, so the given colour and underline choice apply.
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
    }

    public TextSpanBuilder image(String part, Drawable drawable) {
        return span(part, new ImageSpan(drawable));
    }

    public void into(TextView textView) {
        if (clickable) {
            // Without a movement method, a TextView does not deliver taps to a ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(spannable);
    }
}
