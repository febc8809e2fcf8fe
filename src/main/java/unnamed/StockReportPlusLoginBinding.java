/*
 * Data binding for a stock report login card. It maps the inflated views, stores title, subtitle,
 * image URL, button text, description, click handler and login source, and writes them into the
 * views in executeBindings. Each setter stores its value, ORs one bit into dirtyFlags and requests
 * a rebind; executeBindings takes and clears the flags under the lock and updates only the views
 * whose inputs are dirty. Bit 256 is the full-invalidate bit, and only on it is the login button's
 * visibility worked out again from the current login state. A tap on the login button reaches
 * onClick through loginClickListener and starts a login activity.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;

public final class StockReportPlusLoginBinding extends DataBindingBase2 implements ClickHandler {
    public final View dividerView;
    public final MontserratMediumTextView titleView;
    public final AppCompatImageView iconView;
    public final MontserratRegularTextView loginButton;
    public final MontserratBoldTextView actionView;
    public final View shadowView;
    public String imageUrl;
    public String subtitle;
    public GaModel loginSource;
    public long dirtyFlags;
    public String buttonText;
    public StockReportClickListener2 clickHandler;
    public String description;
    public String title;
    public final ClickPositionListener loginClickListener;
    /**
     * Views that take no bound data are found by id and placed in slots 5 and 6 of the bindings
     * array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.divider, 5);
        VIEW_ID_MAP.put(R.id.shadow, 6);
    }

    public StockReportPlusLoginBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Seven slots: 0 is the root layout, 1 to 4 are the bound views, and 5 and 6 are the
        // divider and shadow found by id.
        Object[] result = DataBindingBase2.mapBindings(dataBindingComponent, view, 7, null, VIEW_ID_MAP);
        this.dividerView = (View) result[5];
        this.shadowView = (View) result[6];
        this.titleView = (MontserratMediumTextView) result[1];
        this.iconView = (AppCompatImageView) result[2];
        this.loginButton = (MontserratRegularTextView) result[4];
        this.actionView = (MontserratBoldTextView) result[3];
        this.dirtyFlags = -1;
        ((ConstraintLayout) result[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.loginButton.setTag((Object) null);
        this.actionView.setTag((Object) null);
        setRootTag(view);
        // Source id 1 comes back to onClick, which does not read it.
        this.loginClickListener = new ClickPositionListener(this, 1);
        // Replaces the all-ones value set above with bit 256, forcing a first full bind.
        invalidateAll();
    }

    public final void setLoginSource(GaModel loginSource) {
        this.loginSource = loginSource;
        synchronized (this) {
            // Bit 2 is tested by no mask in executeBindings, because the login source is read only
            // at click time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 is picked up by mask 257, which rebinds the title view.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Bit 16 is picked up by mask 272, which reloads the icon image.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 8 is picked up by mask 328, together with description.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            // Bit 32 is picked up by mask 288, which sets the action view's text and visibility.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids match the ones each setter notifies; an unknown id returns false to report it was
        // not handled.
        if (213 == variableId) {
            setTitle((String) variable);
        } else if (198 == variableId) {
            setLoginSource((GaModel) variable);
        } else if (196 == variableId) {
            // The value itself is not kept; only its dirty bit is raised.
            String value = (String) variable;
            synchronized (this) {
                // Bit 4 feeds mask 388, so this id only causes the action click listener to be
                // rebuilt.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(196);
            super.requestRebind();
        } else if (502 == variableId) {
            setSubtitle((String) variable);
        } else if (267 == variableId) {
            setImageUrl((String) variable);
        } else if (659 == variableId) {
            setButtonText((String) variable);
        } else if (38 == variableId) {
            setDescription((String) variable);
        } else if (671 != variableId) {
            return false;
        } else {
            setClickHandler((StockReportClickListener2) variable);
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them; every mask in executeBindings
            // includes 256, so all views are rebound.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            // Bit 64 is picked up by mask 328, together with subtitle.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public final void setClickHandler(StockReportClickListener2 clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 128 is picked up by mask 388, which rebuilds the action click listener.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The click handler only gates this flow and is not invoked here; a null login source
        // throws at getClass below.
        GaModel source = this.loginSource;
        if (this.clickHandler != null) {
            view.getClass();
            source.getClass();
            // Creates the shared tracker and the Firebase Analytics instance on first use and
            // reuses them later.
            if (AnalyticsTracker.secondaryInstance == null) {
                AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.firebaseAnalytics == null) {
                ETApplication application = ETApplication.instance;
                AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
            }
            AnalyticsTracker.secondaryInstance.getClass();
            // Every field of the login-flow model gets the same fixed screen label except the
            // last.
            LoginFlowGa4Model createLoginModel = AnalyticsTracker.createLoginModel("stock_report_plus", "stock_report_plus", "stock_report_plus", "stock_report_plus", "stock_report_plus", "stock_report_plus", "stock_report");
            Intent intent = new Intent(view.getContext(), LoginActivity.class);
            intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
            intent.putExtra("LABEL_LOGIN_POSITION", source.getGaLabel());
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", createLoginModel);
            Context context = view.getContext();
            context.getClass();
            ((FragmentActivity) context).startActivityForResult(intent, 9001);
            AnalyticsTracker2.getInstance().getClass();
            // The login source is also dispatched to AnalyticsTarget.GA_SELDELIX after the
            // activity starts.
            AnalyticsTracker2.dispatch(source, AnalyticsTarget.GA_SELDELIX);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        int loginVisibility;
        int actionVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during the bind
            // marks new work instead of being lost.
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        String buttonText = this.buttonText;
        String description = this.description;
        StockReportClickListener2 clickHandler = this.clickHandler;
        long buttonTextFlags = 288 & flags;
        // Emptiness is checked only when the button text bit 32 or the full bit 256 is set;
        // otherwise isEmpty stays false.
        boolean isEmpty = buttonTextFlags != 0 ? TextUtils.isEmpty(buttonText) : false;
        long loginFlags = 256 & flags;
        // Login state is read only on a full invalidate, so the button does not change after a
        // later login until invalidateAll runs again; logged-in users get GONE (8), others VISIBLE
        // (0).
        if (loginFlags != 0) {
            SharedPreferences prefs = AppPreferences.prefs;
            boolean isUserLoggedIn = AppUtilities.isUserLoggedIn();
            if (loginFlags != 0) {
                flags |= isUserLoggedIn ? 4096 : 2048;
            }
            loginVisibility = isUserLoggedIn ? 8 : 0;
        } else {
            loginVisibility = 0;
        }
        // Example: setButtonText("") sets bit 32, so flags & 288 is 32, isEmpty is true and the
        // action view becomes GONE with empty text.
        long actionFlags = flags & 288;
        if (actionFlags != 0) {
            if (isEmpty) {
                actionVisibility = 8;
                flags |= 1024;
            } else {
                flags |= 512;
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        // 257 is the full bit 256 or the title bit 1.
        if ((257 & flags) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.titleView, title);
        }
        // 272 is the full bit 256 or the image URL bit 16.
        if ((flags & 272) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.iconView, imageUrl);
        }
        // Only a full invalidate reaches here, because no single setter sets bit 256.
        if ((256 & flags) != 0) {
            this.loginButton.setOnClickListener(this.loginClickListener);
            this.loginButton.setVisibility(loginVisibility);
        }
        // 328 is 256, description 64 or subtitle 8; both texts go to the login button together, so
        // a change to either rebinds both.
        if ((flags & 328) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindColoredText(this.loginButton, description, subtitle);
        }
        if (actionFlags != 0) {
            this.actionView.setVisibility(actionVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.actionView, buttonText, null);
        }
        // 388 is 256, click handler 128 or variable 196's bit 4; each time a new listener wraps
        // the current handler and the action view, with 29 as its mode.
        if ((flags & 388) != 0) {
            MontserratBoldTextView montserratBoldTextView = this.actionView;
            montserratBoldTextView.setOnClickListener(new ActionClickListener3(29, clickHandler, montserratBoldTextView));
        }
    }
}
