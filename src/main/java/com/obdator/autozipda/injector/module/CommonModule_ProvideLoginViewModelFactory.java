/*
 * Supplies LoginViewModel instances for injection by resolving a RequestApi from the provider,
 * then calling CommonModule.provideLoginViewModel on the stored module and rejecting a null result
 * with NullPointerException. Each get() builds a new view model; the factory keeps none.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.login.viewmodel.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideLoginViewModelFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(module, requestApiProvider);
  }

  public static LoginViewModel provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    // The dependency is resolved first and then the module is called, matching the argument list
    // of provideLoginViewModel.
    return proxyProvideLoginViewModel(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideLoginViewModelFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideLoginViewModelFactory(module, requestApiProvider);
  }

  public static LoginViewModel proxyProvideLoginViewModel(CommonModule instance,
      RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
