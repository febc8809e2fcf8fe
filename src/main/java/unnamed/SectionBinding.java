/*
 * Abstract data-binding base holding a nested GenericErrorLayoutBinding plus the title and visible
 * variables, whose setters the concrete subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class SectionBinding extends DataBindingBase2 {
  public static final int INITIAL_STATE = 0;
  public final com.et.reader.activities.databinding.GenericErrorLayoutBinding viewModel;
  /**
   * Boxed Boolean, so it can hold null as well as true or false.
   */
  public Boolean visible;
  public String title;
  
  public SectionBinding(DataBindingComponent bindingComponent, View rootView, com.et.reader.activities.databinding.GenericErrorLayoutBinding obj) {
    super(rootView, 1,bindingComponent);
    this.viewModel=obj;
  }
  
  public abstract void setTitle(String arg1);
  
  public abstract void setVisible(Boolean arg1);
}
