/*
 * Collects the views of the sso_login_fragment layout into one object of typed, final fields, so
 * callers can reach each view without repeating lookups. There are two ways to get a binding:
 * inflate builds the view tree and passes it to bind, or bind can be called directly on a tree
 * that already exists. bind looks up each required child id under the root and casts it to its
 * declared type. It builds the object only after every lookup has returned a view; the first id
 * that is absent is turned into its resource name and passed to ErrorHelper.fail. The fields never
 * change after construction, so a binding stays tied to the one view tree it was built from.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.login.nativesso.R;
import com.login.nativesso.widget.SsoBackAwareTextInputEditText;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import unnamed.ViewFinder;

/**
 * Implements RootViewProvider so that generic code can reach the root through getRoot. The
 * constructor is private, so instances come only from the static inflate and bind factories.
 */
public final class SsoLoginFragmentBinding implements RootViewProvider {
    /**
     * Private and typed as NestedScrollView. bind casts the layout root to this type, so a layout
     * whose root is some other view class throws ClassCastException instead of producing a
     * binding.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Held as a plain View because bind does no cast for it. Any view class carrying this id
     * satisfies the binding, and the same holds for loginPageTouchBlocker and
     * socialOptionsTopAnchor.
     */
    @NonNull
    public final View border1;

    @NonNull
    public final View border2;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final SsoBackAwareTextInputEditText emailMobileEt;

    @NonNull
    public final TextInputLayout emailMobileLayout;

    @NonNull
    public final MaterialButton facebookLogin;

    @NonNull
    public final LinearLayout googleToggleLoginButton;

    /**
     * A ConstraintLayout Barrier is a helper whose position follows the edge of the views it
     * references. bind looks it up and null-checks it like any other view, so removing it from the
     * layout makes binding fail.
     */
    @NonNull
    public final Barrier inputOptionsBottomBarrier;

    @NonNull
    public final LinearLayout loginLocalLoaderRow;

    @NonNull
    public final TextView loginLocalLoadingText;

    @NonNull
    public final CircularProgressIndicator loginLocalProgressBar;

    @NonNull
    public final Barrier loginOptionsBottomBarrier;

    @NonNull
    public final View loginPageTouchBlocker;

    @NonNull
    public final AppCompatTextView option;

    @NonNull
    public final LinearLayout orDividerRow;

    @NonNull
    public final MaterialButton passkeyLogin;

    @NonNull
    public final LinearLayout socialLoginToggleRow;

    @NonNull
    public final View socialOptionsTopAnchor;

    @NonNull
    public final AppCompatTextView termsConditionView;

    @NonNull
    public final LinearLayout toggleLoginButton;

    @NonNull
    public final AppCompatImageView toggleLoginIcon;

    @NonNull
    public final AppCompatTextView toggleLoginText;

    @NonNull
    public final MaterialButton trueCallerLogin;

    @NonNull
    public final ViewPager2 viewPager;

    private SsoLoginFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View border1,
            @NonNull View border2, @NonNull MaterialButton continueButton,
            @NonNull SsoBackAwareTextInputEditText emailMobileEt,
            @NonNull TextInputLayout emailMobileLayout, @NonNull MaterialButton facebookLogin,
            @NonNull LinearLayout googleToggleLoginButton,
            @NonNull Barrier inputOptionsBottomBarrier, @NonNull LinearLayout loginLocalLoaderRow,
            @NonNull TextView loginLocalLoadingText,
            @NonNull CircularProgressIndicator loginLocalProgressBar,
            @NonNull Barrier loginOptionsBottomBarrier, @NonNull View loginPageTouchBlocker,
            @NonNull AppCompatTextView option, @NonNull LinearLayout orDividerRow,
            @NonNull MaterialButton passkeyLogin, @NonNull LinearLayout socialLoginToggleRow,
            @NonNull View socialOptionsTopAnchor, @NonNull AppCompatTextView termsConditionView,
            @NonNull LinearLayout toggleLoginButton, @NonNull AppCompatImageView toggleLoginIcon,
            @NonNull AppCompatTextView toggleLoginText, @NonNull MaterialButton trueCallerLogin,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.border1 = border1;
        this.border2 = border2;
        this.continueButton = continueButton;
        this.emailMobileEt = emailMobileEt;
        this.emailMobileLayout = emailMobileLayout;
        this.facebookLogin = facebookLogin;
        this.googleToggleLoginButton = googleToggleLoginButton;
        this.inputOptionsBottomBarrier = inputOptionsBottomBarrier;
        this.loginLocalLoaderRow = loginLocalLoaderRow;
        this.loginLocalLoadingText = loginLocalLoadingText;
        this.loginLocalProgressBar = loginLocalProgressBar;
        this.loginOptionsBottomBarrier = loginOptionsBottomBarrier;
        this.loginPageTouchBlocker = loginPageTouchBlocker;
        this.option = option;
        this.orDividerRow = orDividerRow;
        this.passkeyLogin = passkeyLogin;
        this.socialLoginToggleRow = socialLoginToggleRow;
        this.socialOptionsTopAnchor = socialOptionsTopAnchor;
        this.termsConditionView = termsConditionView;
        this.toggleLoginButton = toggleLoginButton;
        this.toggleLoginIcon = toggleLoginIcon;
        this.toggleLoginText = toggleLoginText;
        this.trueCallerLogin = trueCallerLogin;
        this.viewPager = viewPager;
    }

    /**
     * The covariant NestedScrollView return type lets code holding this class get the scroll view
     * without a cast, while code typed against RootViewProvider still works.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. As a result, the root's layout_ attributes from the XML are not
     * turned into layout params for any container; use the three-argument form when the result
     * will be added to a known parent.
     */
    @NonNull
    public static SsoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because it is dereferenced to add the
     * view when attachment is requested.
     */
    @NonNull
    public static SsoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets the inflater build layout params for the root from the parent's type.
        // Attaching by hand below keeps the returned view as the layout root; attaching inside
        // inflate would return parent instead, and bind would then look up and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.sso_login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a NestedScrollView that holds all
     * twenty-four required ids. inflate uses this same path, and bind can also bind a view that
     * was inflated elsewhere.
     */
    @NonNull
    public static SsoLoginFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Every failed lookup breaks out of this labeled block, which skips the constructor call
        // and lands on the error path with id still holding the id that was not found. Lookups run
        // in the fixed order below and stop at the first miss, so when several views are absent
        // only the first one in this order is named.
        missingId: {
            id = R.id.border1;
            View border1 = ViewFinder.findChildViewById(rootView, id);
            // findChildViewById signals absence by returning null, and null is the only failure
            // this method checks for each child.
            if (border1 == null) {
                break missingId;
            }

            id = R.id.border2;
            View border2 = ViewFinder.findChildViewById(rootView, id);
            if (border2 == null) {
                break missingId;
            }

            id = R.id.continueButton;
            // The cast is checked only at run time. If the layout gives this id to a view of
            // another class, a ClassCastException is thrown here instead of the missing-view
            // error.
            MaterialButton continueButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.emailMobileEt;
            // The layout must use the SsoBackAwareTextInputEditText widget for this id; a plain
            // edit text with the same id fails this cast.
            SsoBackAwareTextInputEditText emailMobileEt = (SsoBackAwareTextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (emailMobileEt == null) {
                break missingId;
            }

            id = R.id.emailMobileLayout;
            TextInputLayout emailMobileLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (emailMobileLayout == null) {
                break missingId;
            }

            id = R.id.facebookLogin;
            MaterialButton facebookLogin = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (facebookLogin == null) {
                break missingId;
            }

            id = R.id.googleToggleLoginButton;
            LinearLayout googleToggleLoginButton = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (googleToggleLoginButton == null) {
                break missingId;
            }

            id = R.id.inputOptionsBottomBarrier;
            Barrier inputOptionsBottomBarrier = (Barrier) ViewFinder.findChildViewById(rootView, id);
            if (inputOptionsBottomBarrier == null) {
                break missingId;
            }

            id = R.id.loginLocalLoaderRow;
            LinearLayout loginLocalLoaderRow = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (loginLocalLoaderRow == null) {
                break missingId;
            }

            id = R.id.loginLocalLoadingText;
            TextView loginLocalLoadingText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (loginLocalLoadingText == null) {
                break missingId;
            }

            id = R.id.loginLocalProgressBar;
            CircularProgressIndicator loginLocalProgressBar = (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
            if (loginLocalProgressBar == null) {
                break missingId;
            }

            id = R.id.loginOptionsBottomBarrier;
            Barrier loginOptionsBottomBarrier = (Barrier) ViewFinder.findChildViewById(rootView, id);
            if (loginOptionsBottomBarrier == null) {
                break missingId;
            }

            id = R.id.loginPageTouchBlocker;
            View loginPageTouchBlocker = ViewFinder.findChildViewById(rootView, id);
            if (loginPageTouchBlocker == null) {
                break missingId;
            }

            id = R.id.option;
            AppCompatTextView option = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            id = R.id.orDividerRow;
            LinearLayout orDividerRow = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (orDividerRow == null) {
                break missingId;
            }

            id = R.id.passkeyLogin;
            MaterialButton passkeyLogin = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (passkeyLogin == null) {
                break missingId;
            }

            id = R.id.socialLoginToggleRow;
            LinearLayout socialLoginToggleRow = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (socialLoginToggleRow == null) {
                break missingId;
            }

            id = R.id.socialOptionsTopAnchor;
            View socialOptionsTopAnchor = ViewFinder.findChildViewById(rootView, id);
            if (socialOptionsTopAnchor == null) {
                break missingId;
            }

            id = R.id.termsConditionView;
            AppCompatTextView termsConditionView = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
            if (termsConditionView == null) {
                break missingId;
            }

            id = R.id.toggleLoginButton;
            LinearLayout toggleLoginButton = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (toggleLoginButton == null) {
                break missingId;
            }

            id = R.id.toggleLoginIcon;
            AppCompatImageView toggleLoginIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (toggleLoginIcon == null) {
                break missingId;
            }

            id = R.id.toggleLoginText;
            AppCompatTextView toggleLoginText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
            if (toggleLoginText == null) {
                break missingId;
            }

            id = R.id.trueCallerLogin;
            MaterialButton trueCallerLogin = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (trueCallerLogin == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null. The root is cast here,
            // after the children, so a wrong root type shows up only once every child has been
            // found.
            return new SsoLoginFragmentBinding((NestedScrollView) rootView, border1, border2, continueButton, emailMobileEt, emailMobileLayout, facebookLogin, googleToggleLoginButton, inputOptionsBottomBarrier, loginLocalLoaderRow, loginLocalLoadingText, loginLocalProgressBar, loginOptionsBottomBarrier, loginPageTouchBlocker, option, orDividerRow, passkeyLogin, socialLoginToggleRow, socialOptionsTopAnchor, termsConditionView, toggleLoginButton, toggleLoginIcon, toggleLoginText, trueCallerLogin, viewPager);
        }
        // Resources.getResourceName returns the package:type/entry form. For example, a miss on
        // border2 produces a message ending in ":id/border2", which names the exact view that is
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
