/*
 * RecyclerView holder for the stock report rows. Each typed constructor first runs the shared base
 * constructor, which roots the item view at the binding's root. It then stores the binding and the
 * view type code of that layout.
 */
package unnamed;

public final class BindingViewHolder20 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
  public DataBindingBase2 binding;
  /**
   * Set by the typed constructors: 0 landing, 1 HTML text, 2 plus login, 3 prime, 4 stock report.
   */
  public int viewType;
  public BindingViewHolder20(StockReportPlusLoginBinding stockReportPlusLoginBinding) {
    // The cast selects the DataBindingBase2 overload; without it this call would resolve to this
    // same constructor, which Java rejects as recursive.
    this((DataBindingBase2) stockReportPlusLoginBinding);
    viewType = 2;
    stockReportPlusLoginBinding.getClass();
    this.binding = stockReportPlusLoginBinding;
  }

  public BindingViewHolder20(StockReportsLandingBinding stockReportsLandingBinding) {
    this((DataBindingBase2) stockReportsLandingBinding);
    viewType = 0;
    stockReportsLandingBinding.getClass();
    this.binding = stockReportsLandingBinding;
  }

  public BindingViewHolder20(StockReportBinding stockReportBinding) {
    this((DataBindingBase2) stockReportBinding);
    viewType = 4;
    stockReportBinding.getClass();
    this.binding = stockReportBinding;
  }

  public BindingViewHolder20(HtmlTextBinding htmlTextBinding) {
    this((DataBindingBase2) htmlTextBinding);
    viewType = 1;
    htmlTextBinding.getClass();
    this.binding = htmlTextBinding;
  }

  public BindingViewHolder20(StockReportPrimeBinding stockReportPrimeBinding) {
    this((DataBindingBase2) stockReportPrimeBinding);
    viewType = 3;
    stockReportPrimeBinding.getClass();
    this.binding = stockReportPrimeBinding;
  }

  /**
   * Sets neither binding nor viewType; only the typed constructors assign them.
   */
  public BindingViewHolder20(DataBindingBase2 binding) {
    super(binding.getRoot());
    binding.getClass();
  }
}
