/*
 * Supplies one of two dependencies held by a MultiRoleHolder2, read fresh from the owner on every
 * get and chosen by kind. Kind 0 returns componentDependency unchecked; any other kind returns
 * moduleDependency after a non-null check.
 */
package unnamed;

public final class SupplierAdapter implements Provider2 {
  public final int kind;
  public final MultiRoleHolder2 owner;
  public SupplierAdapter(MultiRoleHolder2 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return (ComponentDependency) owner.componentDependency;
      default:
        ModuleDependency dependency = (ModuleDependency) owner.moduleDependency;
        ProviderPreconditions.checkNotNull(dependency);
        return dependency;
    }
  }
}
