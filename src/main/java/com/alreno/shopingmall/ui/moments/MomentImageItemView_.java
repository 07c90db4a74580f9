/*
 * Sets up MomentImageItemView. Its constructors load the imageSize dimension and register this
 * view on the view's own notifier. The first onFinishInflate inflates fragment_moment_image and
 * fires that notifier. The notifier then calls onViewChanged, which assigns every view field,
 * attaches the click listeners and hides the three containers. The static build methods construct
 * the view and call onFinishInflate at once, so a view made in code comes back fully bound.
 * Inflation from XML reaches the same path through the framework's own onFinishInflate call.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alreno.shopingmall.R;

public final class MomentImageItemView_ extends MomentImageItemView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Limits inflation to the first call: onFinishInflate can run from build and from the
     * framework, and a second inflate into this view would add the layout's children again.
     */
    private boolean viewsInjected = false;
    /**
     * Notifier owned by this view. Only listeners registered while it is installed as the static
     * current notifier are called when onFinishInflate fires it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Each constructor chains to the matching base constructor, then runs injectViews. The view
     * fields stay null until onFinishInflate inflates the layout.
     */
    public MomentImageItemView_(Context context) {
        super(context);
        injectViews();
    }

    public MomentImageItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectViews();
    }

    public MomentImageItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectViews();
    }

    public MomentImageItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectViews();
    }

    /**
     * Each build overload constructs the view and runs onFinishInflate, so the result is inflated
     * and bound before the caller sees it. The return type is the base class, which is enough for
     * calling bind.
     */
    public static MomentImageItemView build(Context context) {
        MomentImageItemView_ instance = new MomentImageItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentImageItemView build(Context context, AttributeSet attrs) {
        MomentImageItemView_ instance = new MomentImageItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentImageItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        MomentImageItemView_ instance = new MomentImageItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentImageItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MomentImageItemView_ instance = new MomentImageItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Installs this view's notifier as the static current one, registers this object on it, loads
     * imageSize, and then puts the previous notifier back. Restoring it lets an outer object that
     * is still being set up keep registering on its own notifier rather than on this view's.
     */
    private void injectViews() {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        Resources resources_ = getContext().getResources();

        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        imageSize = resources_.getDimensionPixelSize(R.dimen.moments_photos_size2);

        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // First pass only: inflates the layout into this LinearLayout, then fires the notifier,
        // which runs onViewChanged. The superclass call runs on every pass.
        if (!viewsInjected) {
            viewsInjected = true;
            inflate(getContext(), R.layout.fragment_moment_image, this);
            notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
        }
        super.onFinishInflate();
    }

    /**
     * Lookup used by onViewChanged; it searches this view's own children, which exist only after
     * the inflate in onFinishInflate.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Maps each base field to its layout id: the containers to style01, style02 and style03, and
     * the images to image01_1, image02_1 to image02_4 and image03_1 to image03_9. A listener is
     * attached only when the lookup found a view, so an id absent from the layout leaves its field
     * null without throwing here. Every listener forwards to the one onImageClick, which tells
     * images apart by their tag.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        singleLayout = finder.internalFindViewById(R.id.style01);
        singleImage = (ImageView) finder.internalFindViewById(R.id.image01_1);
        twoLayout = finder.internalFindViewById(R.id.style02);
        twoImage1 = (ImageView) finder.internalFindViewById(R.id.image02_1);
        twoImage2 = (ImageView) finder.internalFindViewById(R.id.image02_2);
        twoImage3 = (ImageView) finder.internalFindViewById(R.id.image02_3);
        twoImage4 = (ImageView) finder.internalFindViewById(R.id.image02_4);
        nineLayout = finder.internalFindViewById(R.id.style03);
        nineImage1 = (ImageView) finder.internalFindViewById(R.id.image03_1);
        nineImage2 = (ImageView) finder.internalFindViewById(R.id.image03_2);
        nineImage3 = (ImageView) finder.internalFindViewById(R.id.image03_3);
        nineImage4 = (ImageView) finder.internalFindViewById(R.id.image03_4);
        nineImage5 = (ImageView) finder.internalFindViewById(R.id.image03_5);
        nineImage6 = (ImageView) finder.internalFindViewById(R.id.image03_6);
        nineImage7 = (ImageView) finder.internalFindViewById(R.id.image03_7);
        nineImage8 = (ImageView) finder.internalFindViewById(R.id.image03_8);
        nineImage9 = (ImageView) finder.internalFindViewById(R.id.image03_9);

        if (singleImage != null) {
            singleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (twoImage1 != null) {
            twoImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (twoImage2 != null) {
            twoImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (twoImage3 != null) {
            twoImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (twoImage4 != null) {
            twoImage4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage1 != null) {
            nineImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage2 != null) {
            nineImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage3 != null) {
            nineImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage4 != null) {
            nineImage4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage5 != null) {
            nineImage5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage6 != null) {
            nineImage6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage7 != null) {
            nineImage7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage8 != null) {
            nineImage8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        if (nineImage9 != null) {
            nineImage9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentImageItemView_.this.onImageClick(view);
                }
            });
        }
        // Must stay after the lookups, because hideAllLayouts dereferences all three container
        // fields assigned above.
        hideAllLayouts();
    }

}
