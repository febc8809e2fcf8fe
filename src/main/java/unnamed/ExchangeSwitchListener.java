package unnamed;

import com.et.reader.models.market.EquityGainers;

public final class ExchangeSwitchListener implements IndexSelectionListener {
    public final DataBindingBase2 binding;
    public final GainersSectionHolder host;
    /**
     * Selects which binding and host types the casts below expect: any kind here is the market
     * section binding (kind 0, which nothing creates, is in ExchangeSwitchListenerLibraryKinds).
     */
    public final int kind;

    public ExchangeSwitchListener(DataBindingBase2 b, GainersSectionHolder host,int kind) {
        this.kind = kind;
        this.binding = b;
        this.host = host;
    }

    @Override
    public void onSelected(int index)  {
        int _kd=this.kind;
        GainersSectionHolder _hs=this.host;
        switch (_kd){
            default:
                GainersCardBinding binding = (GainersCardBinding) this.binding;
                Object gModel = binding.nseBseGroup.getTag();
                // The section index is recorded even when the tag holds no data.
                _hs.sectionIndex = index;
                if (gModel != null && gModel instanceof EquityGainers) {
                    if (index == 0){
                        _hs.addGainerRows(binding, ((EquityGainers) gModel).getNse());
                    } else {
                        _hs.addGainerRows(binding, ((EquityGainers) gModel).getBse());
                    }
                }
        }
    }
}
