/*
 * Subclass that inflates view_gallery_image into itself and fills the imageView, webView and
 * progressBar fields by id. Every constructor registers this object as a listener on its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout once and fires that notifier, which
 * calls back into onViewChanged to look up the children. The static create methods build an
 * instance in code and call onFinishInflate themselves, since no XML inflater will do it for them.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GalleryImageView_ extends GalleryImageView
    implements HasViews, OnViewChangedListener {


    public GalleryImageView_(Context context) {
        super(context);
        init();
    }

    /**
     * Makes sure the layout is inflated at most once, even if onFinishInflate is called again.
     */
    private boolean alreadyInflated = false;

    /**
     * Field initializers run after the super constructor returns and before init(), so injector
     * already exists when init registers with it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_gallery_image, this);
            // Notifying only after inflate guarantees the child ids exist when onViewChanged looks
            // them up.
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    /**
     * registerOnViewChangedListener attaches to whichever notifier is current. This notifier is
     * therefore swapped in only for the registration, and the previous one is put back so other
     * views' registrations are not disturbed.
     */
    private void init() {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    /**
     * Each create overload mirrors a constructor and returns an instance whose children are
     * already bound, because it calls onFinishInflate before returning.
     */
    public static GalleryImageView create(Context context) {
        GalleryImageView_ instance  = new GalleryImageView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public GalleryImageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static GalleryImageView create(Context context, AttributeSet attrs) {
        GalleryImageView_ instance  = new GalleryImageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public GalleryImageView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static GalleryImageView create(Context context, AttributeSet attrs, int defStyleAttr) {
        GalleryImageView_ instance  = new GalleryImageView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public GalleryImageView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static GalleryImageView create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        GalleryImageView_ instance  = new GalleryImageView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * This is the finder that onViewChanged receives. The cast is unchecked, so a view of the
     * wrong type fails only at the cast in onViewChanged.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Binds the fields from the layout's ids. A missing id leaves the matching field null, which
     * bind would then dereference.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.imageView = (ImageView) finder.internalFindViewById(R.id.imageView);
        this.webView = (WebView) finder.internalFindViewById(R.id.webView);
        this.progressBar = (ContentLoadingProgressBar) finder.internalFindViewById(R.id.progressBar);
    }
}
