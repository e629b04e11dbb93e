// Replacement for the BasePopupWindow library (razerdp.basepopup), written for this app over android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup whose content view the subclass gives in onCreateContentView. The content view is made
 * in the constructor, so subclasses can look up its views as soon as super() returns. Shown
 * without an anchor it sits in the activity window at the gravity set with setPopupGravity;
 * shown with an anchor it drops down below it. Touching outside closes it.
 */
public abstract class BasePopupWindow {

    private static final long ANIMATION_DURATION = 300;

    private final Context mContext;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.CENTER;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContentView = onCreateContentView();
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    public abstract View onCreateContentView();

    /**
     * The popup's background, from a drawable resource.
     */
    public void setBackground(int drawableRes) {
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(drawableRes));
    }

    /**
     * Inflates the popup's layout, keeping its own layout parameters.
     */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Shows the popup in the activity window at the popup gravity.
     */
    public void showPopupWindow() {
        Activity activity = findActivity(mContext);
        if (activity == null || mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), mPopupGravity, 0, 0);
        startAnimation(onCreateShowAnimation());
    }

    /**
     * Shows the popup right below the anchor.
     */
    public void showPopupWindow(View anchorView) {
        if (mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow.showAsDropDown(anchorView);
        startAnimation(onCreateShowAnimation());
    }

    /**
     * Closes the popup, after the dismiss animation if there is one.
     */
    public void dismiss() {
        if (!mPopupWindow.isShowing()) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                mPopupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        mContentView.startAnimation(animation);
    }

    /**
     * Closes the popup at once, without the dismiss animation.
     */
    public void callDismissAtOnce() {
        mContentView.clearAnimation();
        mPopupWindow.dismiss();
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animation getDefaultAlphaAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    /**
     * A fade in, or a fade out when in is false.
     */
    protected Animation getDefaultAlphaAnimation(boolean in) {
        AlphaAnimation animation = in ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    private void startAnimation(Animation animation) {
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Told when the popup has closed, whichever way it closed.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
