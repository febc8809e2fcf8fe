/*
 * ExchangeSwitchListenerLibraryKinds: the kind 0 of ExchangeSwitchListener (a GainersViewHolder with a
 * FiftyTwoWeeksView host), which no code of the project creates.
 * Moved here unchanged from ExchangeSwitchListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.models.market.EquityGainers;

public final class ExchangeSwitchListenerLibraryKinds implements IndexSelectionListener {
    public final DataBindingBase2 binding;
    public final GainersSectionHolder host;
    /**
     * Selects which binding and host types the casts below expect: 0 for a GainersViewHolder with
     * a FiftyTwoWeeksView host, anything else for the market section binding.
     */
    public final int kind;

    public ExchangeSwitchListenerLibraryKinds(DataBindingBase2 b, GainersSectionHolder host,int kind) {
        this.kind = kind;
        this.binding = b;
        this.host = host;
    }

    @Override
    public void onSelected(int index)  {
        int _kd=this.kind;
        GainersSectionHolder _hs=this.host;
        switch (_kd){
            case 0:
                GainersViewHolder holder = (GainersViewHolder) this.binding;
                FiftyTwoWeeksView thiz = (FiftyTwoWeeksView) _hs;
                // The exchange group's tag must hold EquityGainers; otherwise the selection
                // changes nothing.
                Object model = holder.exchangeGroup.getTag();
                if (model != null && model instanceof EquityGainers) {
                    // Index 0 shows NSE data, and every other index shows BSE.
                    if (index == 0){
                        thiz.showGainers(((EquityGainers) model).getNse(), holder);
                    } else {
                        thiz.showGainers(((EquityGainers) model).getBse(), holder);
                    }
                }
                break;
        }
    }
}
