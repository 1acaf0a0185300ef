/*
 * Meets the FragMentComponent interface while holding no state. The Builder checks that an
 * AppComponent and a FragComponent were supplied, the constructor keeps neither, and
 * inject(AddGoodsFragment) sets no fields on the fragment.
 */
package com.obdator.autozipda.injector.component;

import com.obdator.autozipda.injector.module.FragmentModule;
import com.obdator.autozipda.model.warehouse.view.AddGoodsFragment;

import dagger.internal.Preconditions;

public final class DaggerFragMentComponent implements FragMentComponent {
  private DaggerFragMentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AddGoodsFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FragComponent fragComponent;

    private Builder() {
    }

    /**
     * The checks run in order, so with both missing only the AppComponent message is thrown.
     * Passing the checks still stores nothing in the built component.
     */
    public FragMentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (fragComponent == null) {
        throw new IllegalStateException(FragComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragMentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Null is rejected immediately with NullPointerException; only a missing call is caught later
     * by build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder fragComponent(FragComponent fragComponent) {
      this.fragComponent = Preconditions.checkNotNull(fragComponent);
      return this;
    }
  }
}
