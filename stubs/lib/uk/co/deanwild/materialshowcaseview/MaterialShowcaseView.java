// Stand-in for uk.co.deanwild.materialshowcaseview (not served by any registry): a translucent overlay over the
// activity's content that outlines the target and shows a title, a content text, a dismiss text and an optional skip text.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.shape.OvalShape;
import uk.co.deanwild.materialshowcaseview.shape.Shape;

public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final int PADDING = 24;

    interface ShowcaseListener {
        void onShown(MaterialShowcaseView view);

        void onDismissed(MaterialShowcaseView view, boolean skipped);
    }

    private final Activity mActivity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout mTexts;
    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mDismiss;
    private final TextView mSkip;
    private View mTarget;
    private Shape mShape = new OvalShape();
    private String mSingleUseId;
    long mDelay;
    ShowcaseListener mListener;

    public MaterialShowcaseView(Activity activity) {
        super(activity);
        mActivity = activity;
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(0xCC000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setColor(Color.WHITE);

        mTexts = new LinearLayout(activity);
        mTexts.setOrientation(LinearLayout.VERTICAL);
        mTexts.setPadding(PADDING * 2, PADDING, PADDING * 2, PADDING);
        mTitle = addText(mTexts, 22);
        mTitle.setVisibility(GONE);
        mContent = addText(mTexts, 16);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        mSkip = addText(buttons, 16);
        mSkip.setVisibility(GONE);
        mDismiss = addText(buttons, 18);
        mTexts.addView(buttons);
        addView(mTexts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mDismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(false);
            }
        });
        mSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(true);
            }
        });
    }

    private TextView addText(LinearLayout parent, int size) {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(size);
        text.setPadding(PADDING, PADDING / 2, PADDING, PADDING / 2);
        parent.addView(text);
        return text;
    }

    /**
     * Adds the overlay after the delay, unless its single-use id was shown before.
     */
    public void show() {
        final SharedPreferences prefs = mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (mSingleUseId != null && prefs.getBoolean("view_" + mSingleUseId, false)) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSingleUseId != null) {
                    // Marked as shown only when the delay ends, where the library marks it as soon
                    // as show is called.
                    prefs.edit().putBoolean("view_" + mSingleUseId, true).apply();
                }
                ViewGroup content = mActivity.findViewById(android.R.id.content);
                // Added to the content frame only when the delay has run out; the library attaches
                // the overlay to the window's decor view at once and reveals it after the delay.
                content.addView(MaterialShowcaseView.this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (mListener != null) {
                    mListener.onShown(MaterialShowcaseView.this);
                }
            }
        }, mDelay);
    }

    private void hide(boolean skipped) {
        ((ViewGroup) getParent()).removeView(this);
        if (mListener != null) {
            mListener.onDismissed(this, skipped);
        }
    }

    private RectF targetBounds() {
        int[] target = new int[2];
        int[] self = new int[2];
        mTarget.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left - PADDING, top - PADDING, left + mTarget.getWidth() + PADDING, top + mTarget.getHeight() + PADDING);
    }

    /**
     * Puts the texts below a target in the upper half of the screen, and above one in the lower half.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RectF bounds = targetBounds();
        if (bounds.centerY() < getHeight() / 2f) {
            mTexts.setY(bounds.bottom);
        } else {
            mTexts.setY(bounds.top - mTexts.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes a white outline round the target over the uniform dim; the library's view
        // instead clears the shape out of its mask so the target shows undimmed.
        mShape.draw(canvas, mPaint, targetBounds());
    }

    public static class Builder {
        private final MaterialShowcaseView mView;

        public Builder(Activity activity) {
            mView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            mView.mTarget = target;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            mView.mTitle.setText(text);
            mView.mTitle.setVisibility(VISIBLE);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mView.mContent.setText(text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            mView.mDismiss.setText(text);
            return this;
        }

        public Builder setSkipText(CharSequence text) {
            mView.mSkip.setText(text);
            mView.mSkip.setVisibility(VISIBLE);
            return this;
        }

        public Builder setShape(Shape shape) {
            mView.mShape = shape;
            return this;
        }

        public Builder withRectangleShape() {
            mView.mShape = new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint, RectF bounds) {
                    canvas.drawRect(bounds, paint);
                }
            };
            return this;
        }

        public Builder setDelay(int delay) {
            mView.mDelay = delay;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            mView.mSingleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView build() {
            return mView;
        }

        public MaterialShowcaseView show() {
            mView.show();
            return mView;
        }
    }
}
