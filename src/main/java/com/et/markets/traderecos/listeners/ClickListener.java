package com.et.markets.traderecos.listeners;

import android.view.View;

/**
 * Base of the SDK's click handlers: each subclass is a View.OnClickListener that acts in onClick,
 * usually picking the action from the index or kind it was built with.
 */
public abstract class ClickListener implements View.OnClickListener {

    @Override
    public abstract void onClick(View view);
}
