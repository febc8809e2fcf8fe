package in.slike.player.v3core.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Where the player draws: the host view (parent), the id and view of the container that receives
 * the player's surface or fragment, the fragment manager for fragment-based players (YouTube, DAI,
 * ads), and optionally a ready surface (TextureView, SurfaceView or Surface), an ad container and
 * an aspect-ratio frame.
 */
public class RenderingObjects {
    public ViewGroup parent;
    public int containerID;
    public ViewGroup container;
    public FragmentManager fragmentManager;
    public Object surfaceObject;
    public ViewGroup adContainer;
    public AspectRatioFrameLayout aspectRatioFrameLayout;

    /**
     * For a player view: its container (looked up by id in parent when not given) hosts the
     * player, and the fragment manager comes from the hosting activity.
     */
    public RenderingObjects(ViewGroup parent, int containerID, ViewGroup container) {
        this.parent = parent;
        this.containerID = containerID;
        if (container == null && parent != null && containerID != 0) {
            View v = parent.findViewById(containerID);
            if (v instanceof ViewGroup) container = (ViewGroup) v;
        }
        this.container = container;
        this.adContainer = container;
        this.fragmentManager = findFragmentManager(parent != null ? parent.getContext() : null);
    }

    public RenderingObjects(ViewGroup parent, int containerID, ViewGroup container, FragmentManager fragmentManager) {
        this(parent, containerID, container);
        if (fragmentManager != null) this.fragmentManager = fragmentManager;
    }

    /**
     * For a bare surface, with an optional container for ad overlays.
     */
    public RenderingObjects(Object surfaceObject, ViewGroup adContainer) {
        this.surfaceObject = surfaceObject;
        this.adContainer = adContainer;
    }

    /**
     * For a list cell: the surface, the ad overlay and the frame that holds them; an
     * AspectRatioFrameLayout frame is also used to size the video.
     */
    public RenderingObjects(Object surfaceObject, ViewGroup adContainer, FrameLayout frame) {
        this(surfaceObject, adContainer);
        this.container = frame;
        if (frame != null) this.containerID = frame.getId();
        if (frame instanceof AspectRatioFrameLayout) this.aspectRatioFrameLayout = (AspectRatioFrameLayout) frame;
        if (frame != null) this.fragmentManager = findFragmentManager(frame.getContext());
    }

    private static FragmentManager findFragmentManager(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) return ((FragmentActivity) c).getSupportFragmentManager();
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) break;
            c = base;
        }
        return null;
    }
}
