/*
 * Descriptor for a package fragment, identified by a fully qualified name inside a module. It
 * precomputes the text that toString returns. It renders itself as "package-fragment" with its
 * name, followed by " in " and the module when the printer options include the container.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import android.content.pm.ModuleInfo;

import kotlin.Unit;

public abstract class PackageFragmentDescriptorImpl extends NonRootDescriptor implements Binder4 {
  public final String debugString;
  
  public final FqName fqName;
  
  public PackageFragmentDescriptorImpl(ModuleDescriptorRef paramModuleDescriptorRef, FqName paramAnnotationKey) {
    // The descriptor name is the last segment of the qualified name; the debug text reads "package
    // a.b of " followed by the module's string.
    super(paramModuleDescriptorRef, CoroutineContextKey.EMPTY, paramAnnotationKey.shortName(), ModuleInfo.NONE);
    this.fqName = paramAnnotationKey;
    StringBuilder builder = new StringBuilder();
    builder.append("package ");
    builder.append(paramAnnotationKey);
    builder.append(" of ");
    builder.append(paramModuleDescriptorRef);
    String str = builder.toString();
    this.debugString = str;
  }
  
  @Override
  public final Object accept(ThemeHolder paramThemeHolder, Object paramObject) {
    StringBuilder builder = (StringBuilder)paramObject;
    DescriptorPrinter printer = (DescriptorPrinter)paramThemeHolder.printer;
    printer.renderFqName(this.fqName, "package-fragment", builder);
    if (printer.options.includesContainer())
      printer.renderName(getModule(), builder.append(" in "), false); 
    return Unit.INSTANCE;
  }
  
  @Override
  public final ModuleDescriptorRef getModule() {
    DescriptorNode descriptorNode = super.getModule();
    // getClass throws NullPointerException when no module is set, before the cast.
    descriptorNode.getClass();
    return (ModuleDescriptorRef)descriptorNode;
  }
  
  @Override
  public ModuleInfo getSource() {
    return ModuleInfo.NONE;
  }
  
  @Override
  public String toString() {
    return this.debugString;
  }
}
