/*
 * Builds a vertical stack of tappable text rows from a string array, given either in code or as a
 * comma-separated XML attribute. Each row is a centred single-line TextView of fixed height. Its
 * background switches colour when pressed and has rounded corners only on the outer edges of the
 * stack. Defaults set in init are overridden by styled attributes, and a click on any row reports
 * its index and text to the OnItemClickListener.
 */
package com.lanmenex.devkit.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ProcessInfo;
import shared.kit.core.resources.R;

public class VerticalSheetView extends LinearLayout {
    private ColorStateList textColors;
    private float textSize;

    private float cornerRadius; // 圆角值,目前所有角的都是同样的值
    private int bgColorNormal = Color.WHITE;
    private int bgColorPressed = Color.parseColor("#FFFAC506");

    /**
     * Row height in pixels; init sets 50dp before any attribute can override it.
     */
    private int lineHeight;

    /**
     * Package-visible so SheetItemClickListener can read it; while null, row clicks are ignored.
     */
    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index, String value);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public VerticalSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first so parseAttributes can fall back to its line height; without
        // VSV_textSzie the text size becomes 14sp, not init's 15sp.
        init();
        parseAttributes(attrs, 0);
    }

    public VerticalSheetView(Context context) {
        super(context);
        init();
    }

    public VerticalSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        parseAttributes(attrs, defStyleAttr);
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        initTextColors();
        textSize = ProcessInfo.spToPx(getContext(), 15f);
        lineHeight = ProcessInfo.dpToPx(getContext(), 50f);
    }

    private void initTextColors() {
        // The pressed entry comes first because the empty state set matches every state and would
        // otherwise always win.
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_pressed},
                {}}, new int[]{Color.WHITE, Color.parseColor("#cc000000")});
    }

    private void parseAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.VerticalSheetView, defStyle, 0);
        textColors = a.getColorStateList(R.styleable.VerticalSheetView_VSV_textColor);
        // A missing VSV_textColor attribute yields null, so the default colours are rebuilt.
        if (null == textColors) {
            initTextColors();
        }
        textSize = a.getDimension(R.styleable.VerticalSheetView_VSV_textSzie, ProcessInfo.spToPx(getContext(), 14f));
        cornerRadius = a.getDimension(R.styleable.VerticalSheetView_VSV_cornerRadius, 0);
        bgColorNormal = a.getColor(R.styleable.VerticalSheetView_VSV_bgColorNor, bgColorNormal);
        bgColorPressed = a.getColor(R.styleable.VerticalSheetView_VSV_bgColorPressed, bgColorPressed);
        // The pixel offset is truncated to an int, which LinearLayout params need.
        lineHeight = a.getDimensionPixelOffset(R.styleable.VerticalSheetView_VSV_lineHeight, lineHeight);
        String items = a.getString(R.styleable.VerticalSheetView_VSV_arrays);

        if (!TextUtils.isEmpty(items)) {
            String[] itemArr;
            // Items are not trimmed, so "A, B" yields " B"; String.split also drops trailing empty
            // items, so "A,B," yields two rows.
            if (items.contains(",")) {
                itemArr = items.split(",");
            } else {
                itemArr = new String[]{items};
            }
            // Items are applied last so the rows pick up the text, colour and height attributes
            // read above.
            setItems(itemArr);
        }
        a.recycle();
    }

    /**
     * 设置条目,字符串数组的条目数量就是多少行
     *
     * @param items 每行显示的文字,为空时移除所有条目
     */
    public void setItems(String[] items) {
        if (null == items || items.length == 0) {
            removeAllViews();
            return;
        }

        // The new items replace the rows already shown, such as those set from XML.
        removeAllViews();
        // Rows are tagged with their index, which SheetItemClickListener reads back.
        int len = items.length;
        for (int i = 0; i < len; i++) {
            String item = items[i];

            TextView itemView = createItemView();

            // Three items get a top-rounded, a square and a bottom-rounded background; a single
            // item gets all four corners rounded.
            if (len == 1) {
                itemView.setBackgroundDrawable(createRoundedBackground());
            } else if (i == 0) {
                itemView.setBackgroundDrawable(createTopRoundBackground());
            } else if (i == len - 1) {
                itemView.setBackgroundDrawable(createBottomRoundBackground());
            } else {
                itemView.setBackgroundDrawable(createSquareBackground());
            }

            itemView.setTag(i);
            // Each row gets its own listener instance, all pointing at this view.
            itemView.setOnClickListener(new SheetItemClickListener(this));
            itemView.setText(item);
            addView(itemView);
        }
    }

    private TextView createItemView() {
        TextView itemView = new TextView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
        itemView.setTextColor(textColors);
        // textSize already holds pixels, so the pixel unit stops it from being scaled again.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemView.setSingleLine();
        itemView.setGravity(Gravity.CENTER);
        itemView.setLayoutParams(lp);
        return itemView;
    }

    /**
     * 四角都有圆角
     *
     * @return background可用Drawable
     */
    private Drawable createRoundedBackground() {
        float c = cornerRadius;
        // RoundRectShape takes x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so the first four values round the top edge.
        float[] pic = new float[]{c, c, c, c, c, c, c, c};
        return createStateBackground(pic);
    }

    /**
     * 仅上方有圆角
     *
     * @return background可用Drawable
     */
    private Drawable createTopRoundBackground() {
        float c = cornerRadius;
        float[] pic = new float[]{c, c, c, c, 0, 0, 0, 0};
        return createStateBackground(pic);
    }

    /**
     * 仅下方有圆角
     *
     * @return background可用Drawable
     */
    private Drawable createBottomRoundBackground() {
        float c = cornerRadius;
        float[] pic = new float[]{0, 0, 0, 0, c, c, c, c};
        return createStateBackground(pic);
    }

    /**
     * 四个角都没有圆角
     *
     * @return background可用Drawable
     */
    private Drawable createSquareBackground() {
        float[] pic = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        return createStateBackground(pic);
    }

    //利用RoundRectShape设置不同状态圆角背景
    private Drawable createStateBackground(float[] pic) {
        StateListDrawable backgroundDrawable = new StateListDrawable();
        // The pressed state is added before the wildcard because StateListDrawable uses the first
        // state that matches.
        backgroundDrawable.addState(new int[]{android.R.attr.state_pressed},
                createShapeDrawable(pic, bgColorPressed));
        backgroundDrawable.addState(StateSet.WILD_CARD,
                createShapeDrawable(pic, bgColorNormal));

        return backgroundDrawable;
    }

    @NonNull
    private ShapeDrawable createShapeDrawable(float[] pic, int bgColor) {
        ShapeDrawable spd = new ShapeDrawable();
        // With a zero radius a plain rectangle is used and the radius array is ignored.
        if (cornerRadius > 0) {
            spd.setShape(new RoundRectShape(pic, null, null));
        } else {
            spd.setShape(new RectShape());
        }
        spd.getPaint().setColor(bgColor);
        return spd;
    }
}
