/*
 * Subclass that inflates the comment input layout and binds its views. Each constructor registers
 * the instance as its own view-change listener. onFinishInflate inflates the layout once and
 * notifies it, and onViewChanged finds the text field and send button, attaches the send click
 * listener and then requests the keyboard. The static build methods call onFinishInflate
 * themselves, so bind can be used right after.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentCommentView_ extends MomentCommentView implements HasViews, OnViewChangedListener {
    /**
     * Guards onFinishInflate so the layout is inflated and the views are bound at most once per
     * instance.
     */
    private boolean viewInjected = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public MomentCommentView_(Context context) {
        super(context);
        initialize();
    }

    /**
     * Use this factory when creating the view in code: the constructor alone does not inflate the
     * layout.
     */
    public static MomentCommentView build(Context context) {
        MomentCommentView_ instance = new MomentCommentView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void initialize() {
        // Installs this instance's notifier for a moment so the listener registration lands in it,
        // then restores whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInjected) {
            this.viewInjected = true;
            // Inflates into this view itself, then tells the registered listener, this instance,
            // to bind its fields.
            inflate(getContext(), R.layout.view_moment_post_comment, this);
            this.viewNotifier.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through findViewById, which returns null for ids that are not in the layout.
        return findViewById(id);
    }

    public static MomentCommentView build(Context context, AttributeSet attrs) {
        MomentCommentView_ instance = new MomentCommentView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public MomentCommentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public static MomentCommentView build(Context context, AttributeSet attrs, int defStyleAttr) {
        MomentCommentView_ instance = new MomentCommentView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentCommentView build(Context context, AttributeSet attrs, int i, int defStyleRes) {
        MomentCommentView_ instance = new MomentCommentView_(context, attrs, i, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    public MomentCommentView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public MomentCommentView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.editText = (EditText) hasViews.internalFindViewById(R.id.editText);
        this.sendButton = (Button) hasViews.internalFindViewById(R.id.send);

        // The send listener is attached only if the layout contains the send button.
        if (this.sendButton != null) {
            this.sendButton.setOnClickListener(new MomentCommentViewClickListener(this));
        }
        // Calling showKeyboard here carries out the after-views step, so the keyboard toggle
        // happens once the fields are bound, and the viewInjected guard limits it to once per
        // instance.
        showKeyboard();
    }
}
