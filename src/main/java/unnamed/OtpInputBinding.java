/*
 * Data-binding class for a layout with nine captured views, including a code input and a continue
 * button. It stores bound variables and copies them into the views. setVariable records each
 * change as a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose masks match. Bit 64 means everything is
 * stale and belongs to every mask, so invalidateAll forces a full pass. All four click listeners
 * forward to one shared click handler.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.taldevan.dashededittext.EditCodeView;

public final class OtpInputBinding extends DataBindingBase2  implements ClickHandler{
    
    /**
     * Maps two view ids to bindings slots 8 and 9; the constructor reads the other slots by index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_invalid_otp, 8);
        viewIdMap.put(R.id.otp_inputCode, 9);
    }
    public String titleText;
    
    public final ClickPositionListener continueClickListener;
    public final MontserratMediumTextView invalidOtpView;
    public Boolean buttonEnabled;
    public final ClickPositionListener resendClickListener;
    public final MontserratBoldTextView descriptionView;
    public final ClickPositionListener otherOptionClickListener;
    public String mobileText;
    public String descriptionText;
    public final EditCodeView otpInputView;
    public final MontserratRegularTextView mobileView;
   
    public final TextView continueButton;
    public final MontserratMediumTextView otherOptionView;
    public final MontserratMediumTextView editMobileView;
    public final MontserratSemiBoldTextView resendView;
    public View.OnClickListener clickHandler;
    
    public final ClickPositionListener editMobileClickListener;
    public final TextView titleView;
    
    /**
     * Bits: 1 description, 2 title, 4 mobile, 8 button enabled, 32 click handler, 64 all. Bits 128
     * and 256 record whether the disabled or enabled background was chosen.
     */
    public long dirtyFlags;

    /**
     * ctor
     * 
     * @param componentBinder
     * @param root
     */
    public OtpInputBinding(final DataBindingComponent componentBinder, final View root) {
        super(root, 0, componentBinder);
        // Ten slots match the indices 0 to 9 read below; slot 0 is the root ScrollView.
        final Object[] bindings = mapBindings(componentBinder, root, 10, null, OtpInputBinding.viewIdMap);
        this.titleView = (TextView) bindings[3];
        this.descriptionView = (MontserratBoldTextView) bindings[1];
        this.mobileView = (MontserratRegularTextView) bindings[2];
        this.otpInputView = (EditCodeView)bindings[9];
        this.editMobileView = (MontserratMediumTextView)bindings[4];
        this.invalidOtpView = (MontserratMediumTextView)bindings[8];
        this.resendView = (MontserratSemiBoldTextView)bindings[7];
        this.otherOptionView = (MontserratMediumTextView)bindings[6];
        this.continueButton = (TextView)bindings[5];

        // All bits stay set until invalidateAll below replaces them with 64.
        this.dirtyFlags = -1L;
        
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.mobileView.setTag(null);
        ((ScrollView)bindings[0]).setTag(null);
        this.editMobileView.setTag(null);
        this.resendView.setTag(null);
        this.otherOptionView.setTag(null);
        this.continueButton.setTag(null);
        
        this.setRootTag(root);

       // Source ids: edit mobile 1, continue 2, other option 3, resend 4. onClick receives these
       // ids back.
       this.continueClickListener = new ClickPositionListener(this, 2);
       this.otherOptionClickListener = new ClickPositionListener(this, 3);
       this.editMobileClickListener = new ClickPositionListener(this, 1);
        this.resendClickListener = new ClickPositionListener(this, 4);
        
        this.invalidateAll();
    }

	/**
	 * handleClick
	 * 
	 */
    @Override
    public final void onClick(final View view, final int sourceId) {
    	
    	
        View.OnClickListener clickHandler = null;

        // Every known id forwards the clicked view to the same clickHandler, so that handler tells
        // the buttons apart by view; unknown ids do nothing. The field is read at click time.
        switch (sourceId) {
           
            case 3:
            	clickHandler = this.clickHandler;
            	if (clickHandler != null) {      		
            		clickHandler.onClick(view);
            	}
            	break;
            case 1:
            	clickHandler = this.clickHandler;
            	if (clickHandler != null) {
            		clickHandler.onClick(view);
            	}
            	break;
            case 4:
            	clickHandler = this.clickHandler;
                if (clickHandler != null) {
                	clickHandler.onClick(view);
                }
            default:
            	break;
                
            case 2:
               
            	clickHandler = this.clickHandler;
                if (clickHandler != null) {
                	clickHandler.onClick(view);
                }
            	break;
        }
    }
    

	/**
	 * executeBindings
	 * 
	 */
    @Override
    public final void executeBindings() {

        long dirtyFlags;

        // Flags are read and cleared under the lock, so a bit set by a concurrent setVariable
        // lands either in this pass or stays for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String descriptionText = this.descriptionText;
        
        String titleText = this.titleText;
        
        String mobileText = this.mobileText;
        
        Boolean buttonEnabled = this.buttonEnabled;
        
        Drawable drawable = null;
        
        // 72 is 64 plus the button bit 8, so the background is recomputed on a full pass or when
        // buttonEnabled changes.
        long flagToBeUpdated = dirtyFlags & 72L;
        if (flagToBeUpdated != 0L) {
            
        boolean buttonEnabledCoerced = safeUnbox(buttonEnabled);
        if(flagToBeUpdated != 0L){
        	// Example: setVariable(65, TRUE) sets bit 8; here 8 & 72 is nonzero, so the enabled
        	// shape is chosen and bit 256 is added.
        	dirtyFlags |= buttonEnabledCoerced ? 256L : 128L;
        }
        
        final View continueButton = this.continueButton;
        final int buttonBackground = buttonEnabledCoerced
        		? R.drawable.shape_rectangle_login_continue :
        		R.drawable.shape_rectangle_login_continue_disable;
        
        // Computed under mask 72, the same mask that guards setBackground below, so the background
        // is set only after this lookup has run.
        drawable = AppUtils.getDrawable(continueButton.getContext(), buttonBackground);

    	}
  
		// 0x42 is title bit 2 plus 64; the description and mobile checks below follow the same
		// pattern with bits 1 and 4.
		if ((dirtyFlags & 0x42L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, titleText);
    	}
		
		if ((dirtyFlags & 0x41L) != 0L) {
			TextStyleUtils.setLazyText(this.descriptionView, descriptionText);
		}
		
		if ((dirtyFlags & 0x44L) != 0L) {
			TextStyleUtils.setLazyText(this.mobileView, mobileText);
		}
		
		// Listeners and the struck-through label depend on no variable, so they are set only on a
		// full pass.
		if ((dirtyFlags & 0x40L) != 0L) {
			this.editMobileView.setOnClickListener(this.editMobileClickListener);
			EtPageViews.setStrikeThrough(this.editMobileView, this.editMobileView.getResources().getString(R.string.edit_mobile));
			
			this.resendView.setOnClickListener(this.resendClickListener);
			this.otherOptionView.setOnClickListener(this.otherOptionClickListener);
			this.continueButton.setOnClickListener(this.continueClickListener);
		}
		
		if ((dirtyFlags & 72L) != 0L) {
			this.continueButton.setBackground(drawable);
		}
    }

	/**
	 * hasPendingBindings
	 * 
	 */
    @Override
    public final boolean hasPendingBindings() {
        boolean pendingBindingsExist = false;
        
       
        synchronized (this) {
        	
         	if(this.dirtyFlags != 0L || pendingBindingsExist) {
              pendingBindingsExist = true;
           }
        }  
        return pendingBindingsExist;
    }

	/**
	 * invalidateAll
	 * 
	 */
    @Override
    public final void invalidateAll() {
    		synchronized (this) {
    			// Plain assignment, not OR: 64 is in every mask, so individual bits set earlier
    			// add nothing.
    			dirtyFlags = 64L;
    		}
            this.requestRebind();            
    }

	/**
	 * on field change
	 * 
	 */
    @Override
    public final boolean onFieldChange(final int change,final Object fieldObject,final  int fieldId) {
      // No observable fields are tracked, so this path never triggers a rebind.
      return false;
    }

	/**
	 * setVariable
	 * 
	 */
    @Override
    public final boolean setVariable(final int variable,final  Object value) {
    
    	// descriptionText
    	if (222 == variable) {
            // Each branch stores the value, sets its bit under the lock, notifies observers of the
            // id and requests a rebind; a value of the wrong type throws ClassCastException.
            this.descriptionText = (String) value;
            synchronized(this){
            	this.dirtyFlags |= 1; 
            }
            this.notifyPropertyChanged(222);
            super.requestRebind();
            return true;
         }
        
        //title text
         else if (414 == variable) {
            this.titleText = (String) value;
            synchronized(this){
            	this.dirtyFlags |= 2; 
            }
            this.notifyPropertyChanged(414);
            super.requestRebind();
            return true;
         }
         
         
         else if (218 == variable) {
            this.mobileText = (String) value;
            synchronized(this){
            	this.dirtyFlags |= 4;
            }
            this.notifyPropertyChanged(218);
            super.requestRebind();
            return true;
         }
         
         
         else if (65 == variable) {
            this.buttonEnabled = (Boolean) value;
            synchronized(this){
            	this.dirtyFlags |= 8;
            }
            this.notifyPropertyChanged(65);
            super.requestRebind();
            return true;
         }
         
         // accepted but not bound to any view
         else if (141 == variable) {
            final String buttonText = (String) value;
            return true;
         }
         
         else if (66 == variable) {
            // Bit 32 requests a rebind but matches no mask in executeBindings, because the
            // listeners read this field at click time.
            this.clickHandler = (View.OnClickListener) value;
            synchronized(this){
            	this.dirtyFlags |= 32;
            }
            this.notifyPropertyChanged(66);
            super.requestRebind();
            return true;
         }
         
         else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            return false;
         }
    }
}
