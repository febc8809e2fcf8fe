/*
 * Builds a small text popup from a fixed layout and shows it at screen coordinates worked out from
 * a destination view. showPopup inflates and fills the layout, then creates the PopupWindow. It
 * asks getLocationCoordinates for an x and y, which combines the on-screen rectangle from
 * locateView with measured view sizes and the chosen ALIGNMENT. It then posts the show on a
 * Handler, after 300 ms when animated. hidePopup uses the same Handler and PopupWindow fields to
 * cancel a pending show and dismiss a visible one.
 */
package com.et.reader.helper;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

/**
 * This Generic class helps us to build any Popup window with specific alignment and coordinates in the Recycler View's item or
 * any other same like things
 */
public class GeneralizedPopupWindowHelper {

    private Context mContext;
    /**
     * Replaced on every showPopup call, so hidePopup only reaches the most recently created
     * window.
     */
    private PopupWindow mPopupWindow;
    private String mPopupText,mPopupTextBottom;
    private View mDestinationView;
    private View mParentView;
    private int mResource;
    private boolean hasAnimation;
    /**
     * Written by getLocationCoordinates on each call and read only within that call.
     */
    private int destinationWidth,destinationHeight,popupWidth,popupHeight;
    private ALIGNMENT alignment;
    private int mBackgroundResource;
    /**
     * Created lazily and kept so that hidePopup can remove a show runnable that has not run yet.
     */
    private Handler mShowHandler;

    /**
     * Mutable holder for the absolute screen position later passed to showAtLocation.
     */
    public class LocationCoordinates {
        private int x;
        private int y;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    /**
     * Chooses which offset branch getLocationCoordinates applies.
     */
    public enum ALIGNMENT {
        TOP_LEFT,
        BOTTOM_LEFT,
        TOP_CENTER,
        CENTER
    }

    /**
     * Leaves alignment null, so showPopup falls back to TOP_LEFT; hasAnimation stays false, so the
     * show is posted with no delay.
     */
    public GeneralizedPopupWindowHelper(Context context, String mPopupText, int resource, View popupOnView) {
        this.mContext = context;
        this.mPopupText = mPopupText;
        this.mResource = resource;
        this.mDestinationView = popupOnView;
    }

    /**
     * Leaves the destination view null, so it must be set by other means before showPopup can
     * place anything.
     */
    public GeneralizedPopupWindowHelper(Context context) {
        this.mContext = context;
    }

    public GeneralizedPopupWindowHelper(Context context,String textTop,String textBottom, int resource,
                                        View popupOnView, View parent, boolean hasAnimation, ALIGNMENT alignment,int backgroundResource) {
        this.mContext = context;
        this.mPopupText = textTop;
        this.mDestinationView = popupOnView;
        this.mParentView = parent;
        this.mResource = resource;
        this.hasAnimation = hasAnimation;
        this.alignment = alignment;
        this.mBackgroundResource = backgroundResource;
        this.mPopupTextBottom=textBottom;
    }

    public void showPopup() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupLayout = inflater.inflate(R.layout.intro_screens_popup, null);

        RelativeLayout popuprel = (RelativeLayout) popupLayout.findViewById(R.id.popup_relative_layout);
        RelativeLayout inerpopuprel = (RelativeLayout) popupLayout.findViewById(R.id.popup_inner_layout);

        final TextView introText = (TextView) popupLayout.findViewById(R.id.introText);
        final TextView introTextBottom = (TextView) popupLayout.findViewById(R.id.introTextBottom);
        introText.setText(mPopupText);
        popuprel.setBackgroundResource(mBackgroundResource);

        introTextBottom.setText(mPopupTextBottom);

        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,introText);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,introTextBottom);

        // Used only when no alignment was supplied.
        ALIGNMENT AlignmentName= ALIGNMENT.TOP_LEFT;


        //Specifies the PopupWindow width and height
        mPopupWindow = new PopupWindow(
                popupLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT ,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // Set the PopupWindow background drawable
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // A zero delay still posts the show, so it runs after the current message instead of
        // inside this call.
        int delay_showing = 0;
        if (hasAnimation)
        {
            delay_showing = 300;
        }

        // Set the animation style
        mPopupWindow.setAnimationStyle(R.style.AnimationWindowPopup);

        // Finally, show the PopupWindow
        LocationCoordinates locationCoordinates=getLocationCoordinates(this.alignment != null ? this.alignment : AlignmentName,popupLayout);



       // new Handler() binds to the calling thread's Looper, so showPopup must run on a thread
       // that has one, normally the UI thread.
       if (mShowHandler == null) {
           mShowHandler = new Handler();
       }
       mShowHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null window token means the destination is no longer attached to a window, and
                // showing against it would fail, so the show is skipped.
                if (getDestinationView(GeneralizedPopupWindowHelper.this).getWindowToken() == null) {
                    return;
                }
                getPopupWindow(GeneralizedPopupWindowHelper.this).showAtLocation(getDestinationView(GeneralizedPopupWindowHelper.this),
                        Gravity.NO_GRAVITY,
                        locationCoordinates.getX(),locationCoordinates.getY());

            }
        }, delay_showing);



    }
    /**
     * Static accessor used from the anonymous Runnable to reach the instance's fields.
     */
    public static View getDestinationView(GeneralizedPopupWindowHelper c) {
        return c.mDestinationView;
    }

    public static PopupWindow getPopupWindow(GeneralizedPopupWindowHelper c) {
        return c.mPopupWindow;
    }

    /**
     * Example: destination at left 100, top 500, measuring 40x40, with a 304x89 popup. TOP_LEFT
     * gives x = 100-304+40 = -164 and y = 500-89-10 = 401. BOTTOM_LEFT gives x = -164 and y = 550.
     * CENTER on a 1080-wide display gives x = (1080-304)/2 = 388 and y = 411.
     */
    public LocationCoordinates getLocationCoordinates(ALIGNMENT locationAlignment , final View popupLayout){

        LocationCoordinates locationCoordinates= new LocationCoordinates();

        Rect location= locateView(this.mDestinationView);

        int x=0,y=0;
        //Get the view size i.e height and width

        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // An UNSPECIFIED measure gives each view's natural content size, which can differ from its
        // laid-out size.
        mDestinationView.measure(spec, spec);

        destinationWidth = mDestinationView.getMeasuredWidth();
        destinationHeight = mDestinationView.getMeasuredHeight();
        popupLayout.measure(spec,spec);
        popupWidth = popupLayout.getMeasuredWidth();
        popupHeight = popupLayout.getMeasuredHeight();

        // Fallback size in pixels, used only when the popup measured as zero in both directions.
        if (popupHeight==0 && popupWidth==0){
            popupWidth =304;
            popupHeight=89;
        }

        // With no location, x and y stay 0, so any offsets are applied from the screen origin.
        if(location != null){
            x=location.left;
            y= location.top;

            int height=location.right;
            String point=  height+"-"+y;
        }

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // If any size is zero, no offset is applied and the popup's corner lands on the
        // destination's top-left point.
        if(popupWidth == 0 || destinationWidth ==0 || popupHeight ==0 || destinationHeight ==0 ){


        }else
        {

            switch (locationAlignment) {
                case TOP_CENTER:
                    // This centres the popup over the destination, e.g. (40-304)/2 =
                    // -132.
                    x = x + (destinationWidth-popupWidth)/2 ;
                    y = y - popupHeight ;
                    break;

                case TOP_LEFT:
                    x = x -popupWidth+destinationWidth;
                    y = y - popupHeight - 10 ;
                    break;

                case BOTTOM_LEFT:
                    x = x -popupWidth+destinationWidth;
                    // This goes below the destination's top by the destination's height plus 10 px.
                    y = y + destinationHeight +10;
                    break;
                case CENTER:
                    // CENTER ignores the destination's x and centres the popup horizontally on the
                    // default display.
                    x = (width - popupWidth)/2;
                    y = y - popupHeight ;
                    break;

            }
        }


        locationCoordinates.setX(x);
        locationCoordinates.setY(y);


           return locationCoordinates;

    }

    /**
     * Returns the on-screen bounds of the view, or null if it cannot be located.
     */
    public static Rect locateView(View view) {
        int [] location = new int[2];
        if (view == null) {
           return null;
       }

        try{
            // A NullPointerException here is turned into a null result, the same as a null view.
            view.getLocationOnScreen(location);
        }catch (NullPointerException e){
            return null;
        }


       Rect loc = null;

        loc = new Rect();
        loc.left = location[0];
        loc.top = location[1];
        // Right and bottom use the view's laid-out width and height, not the measured sizes used
        // by getLocationCoordinates.
        loc.right = location[0] + view.getWidth();
        loc.bottom = location[1] + view.getHeight();

        return loc;

    }


    /**
     * This cancels a pending show, and otherwise does nothing if the popup was never shown or is already dismissed.
     */
    public void hidePopup(){
        // Removing callbacks first stops a delayed show from reopening the popup after this call;
        // passing null clears every message on this Handler.
        if (mShowHandler != null) {
            mShowHandler.removeCallbacksAndMessages(null);
        }
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }







}
