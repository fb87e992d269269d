/*
 * Wires the app's activities and fragments to their dependencies through dagger.android. A builder
 * takes the App, and the component then caches one AppApiManager and one LocalFileUtils.
 * inject(DaggerApplication) gives the application a DispatchingAndroidInjector that maps 43 screen
 * classes to providers of per-screen factories. When a screen is injected, its factory creates a
 * small inner component whose inject method builds a fresh presenter, fills the presenter's API
 * field from the cached manager, and stores it on the screen. The two cached objects are the only
 * state shared across screens. The required order is build, then application injection, then
 * screen injection.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.App;
import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.di.BindingModule_AboutActivity.AboutActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_AboutCarActivity.AboutScooterActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_BleSearchActivity.BleSearchActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_BleSetActivity.BleSetActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_CarFragment.ScooterFragmentSubcomponent;
import com.dt.smart.leqi.di.BindingModule_ChartActivity.ChartActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_CityActivity.CityActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_CitySearchActivity.CitySearchActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_DistanceSetActivity.DistanceSetActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_FaqActivity.FAQActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_FeedBackActivity.FeedBackActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_FeedBackDetailsActivity.FeedBackDetailsActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_HaveFeedBackActivity.HaveFeedBackActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_BatteryInfoActivity.BatteryInfoActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_DirectionActivity.DirectionActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_HelpActivity.HelpActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_InfoNickNameActivity.InfoNickNameActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_LoginActivity.LoginActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_LoginCodeActivity.LoginCodeActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_LoginFragment.LoginFragmentSubcomponent;
import com.dt.smart.leqi.di.BindingModule_MainActivity.MainActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_MyFragment.MyFragmentSubcomponent;
import com.dt.smart.leqi.di.BindingModule_MyMedalListActivity.MyMedalListActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_NearUnlockConfActivity.NearUnlockConfActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_NewRecordActivity.RecordFragmentSubcomponent;
import com.dt.smart.leqi.di.BindingModule_NicknameActivity.NicknameActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_PromptActivity.PromptActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_PromptFragment.PromptFragmentSubcomponent;
import com.dt.smart.leqi.di.BindingModule_QrCodeActivityActivity.QrCodeActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_RankingActivity.RankingActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_RecordShareActivity.RecordShareActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_RecordListActivity.RecordListActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_RegisterActivity.RegisterPhoneActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_RegisterEmailActivity.RegisterEmailActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_ResettingPwdActivity.ResettingPwdActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_ReviseInfoActivity.ReviseInfoActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_RevisePwdActivity.RevisePwdActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_SplashActivity.SplashActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_SuccessRegisterActivity.SuccessRegisterActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_SysromptFragment.SysSysPromptFragmentSubcomponent;
import com.dt.smart.leqi.di.BindingModule_SystemNewsActivity.SystemNewsActivitySubcomponent;
import com.dt.smart.leqi.di.BindingModule_UpdateActivity.UpdateActivitySubcomponent;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.ui.SplashActivity;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.login.LoginActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.LoginCodeActivity;
import com.dt.smart.leqi.ui.login.LoginCodeActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.LoginPresenter;
import com.dt.smart.leqi.ui.login.LoginPresenter_Factory;
import com.dt.smart.leqi.ui.login.LoginPresenter_MembersInjector;
import com.dt.smart.leqi.ui.login.city.CityActivity;
import com.dt.smart.leqi.ui.login.city.CityActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.city.CitySearchActivity;
import com.dt.smart.leqi.ui.login.city.CitySearchActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdActivity;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdPresenter;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdPresenter_Factory;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.nickname.NicknamePresenter;
import com.dt.smart.leqi.ui.login.nickname.NicknamePresenter_Factory;
import com.dt.smart.leqi.ui.login.nickname.NicknamePresenter_MembersInjector;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.qr.QrCodePresenter;
import com.dt.smart.leqi.ui.login.qr.QrCodePresenter_Factory;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdActivity;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdActivity_MembersInjector;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdPresenter;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdPresenter_Factory;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.dt.smart.leqi.ui.main.MainActivity_MembersInjector;
import com.dt.smart.leqi.ui.main.MainPresenter;
import com.dt.smart.leqi.ui.main.MainPresenter_Factory;
import com.dt.smart.leqi.ui.my.MyFragment;
import com.dt.smart.leqi.ui.my.MyFragment_MembersInjector;
import com.dt.smart.leqi.ui.my.MyPresenter;
import com.dt.smart.leqi.ui.my.MyPresenter_Factory;
import com.dt.smart.leqi.ui.my.MyPresenter_MembersInjector;
import com.dt.smart.leqi.ui.my.about.AboutActivity;
import com.dt.smart.leqi.ui.my.about.AboutActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.about.AboutPresenter;
import com.dt.smart.leqi.ui.my.about.AboutPresenter_Factory;
import com.dt.smart.leqi.ui.my.faq.FAQActivity;
import com.dt.smart.leqi.ui.my.faq.FAQActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.faq.FAQPresenter;
import com.dt.smart.leqi.ui.my.faq.FAQPresenter_Factory;
import com.dt.smart.leqi.ui.my.faq.FAQPresenter_MembersInjector;
import com.dt.smart.leqi.ui.my.feedback.FeedBackActivity;
import com.dt.smart.leqi.ui.my.feedback.FeedBackActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.feedback.FeedBackPresenter;
import com.dt.smart.leqi.ui.my.feedback.FeedBackPresenter_Factory;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsActivity;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsPresenter;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsPresenter_Factory;
import com.dt.smart.leqi.ui.my.feedback.have.HaveFeedBackActivity;
import com.dt.smart.leqi.ui.my.feedback.have.HaveFeedBackActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.medal.MyMedalListActivity;
import com.dt.smart.leqi.ui.my.medal.MyMedalListActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.medal.MyMedalListPresenter;
import com.dt.smart.leqi.ui.my.medal.MyMedalListPresenter_Factory;
import com.dt.smart.leqi.ui.my.news.SystemNewsActivity;
import com.dt.smart.leqi.ui.my.news.SystemNewsActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.news.SystemNewsPresenter;
import com.dt.smart.leqi.ui.my.news.SystemNewsPresenter_Factory;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdActivity;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdPresenter;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdPresenter_Factory;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNickNameActivity;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNickNameActivity_MembersInjector;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNicknamePresenter;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNicknamePresenter_Factory;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNicknamePresenter_MembersInjector;
import com.dt.smart.leqi.ui.my.revise.ReviseInfoActivity;
import com.dt.smart.leqi.ui.my.revise.ReviseInfoActivity_MembersInjector;
import com.dt.smart.leqi.ui.record.RecordFragment;
import com.dt.smart.leqi.ui.record.RecordFragment_MembersInjector;
import com.dt.smart.leqi.ui.record.RecordPresenter;
import com.dt.smart.leqi.ui.record.RecordPresenter_Factory;
import com.dt.smart.leqi.ui.record.chart.ChartActivity;
import com.dt.smart.leqi.ui.record.chart.ChartActivity_MembersInjector;
import com.dt.smart.leqi.ui.record.chart.ChartPresenter;
import com.dt.smart.leqi.ui.record.chart.ChartPresenter_Factory;
import com.dt.smart.leqi.ui.record.list.RecordListActivity;
import com.dt.smart.leqi.ui.record.list.RecordListActivity_MembersInjector;
import com.dt.smart.leqi.ui.record.list.RecordListPresenter;
import com.dt.smart.leqi.ui.record.list.RecordListPresenter_Factory;
import com.dt.smart.leqi.ui.record.ranking.RankingActivity;
import com.dt.smart.leqi.ui.record.ranking.RankingActivity_MembersInjector;
import com.dt.smart.leqi.ui.record.ranking.RankingPresenter;
import com.dt.smart.leqi.ui.record.ranking.RankingPresenter_Factory;
import com.dt.smart.leqi.ui.record.share.RecordShareActivity;
import com.dt.smart.leqi.ui.record.share.RecordShareActivity_MembersInjector;
import com.dt.smart.leqi.ui.record.share.RecordSharePresenter;
import com.dt.smart.leqi.ui.record.share.RecordSharePresenter_Factory;
import com.dt.smart.leqi.ui.register.RegisterPhoneActivity;
import com.dt.smart.leqi.ui.register.RegisterPhoneActivity_MembersInjector;
import com.dt.smart.leqi.ui.register.RegisterPhonePresenter;
import com.dt.smart.leqi.ui.register.RegisterPhonePresenter_Factory;
import com.dt.smart.leqi.ui.register.RegisterPhonePresenter_MembersInjector;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailActivity;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailActivity_MembersInjector;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailPresenter;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailPresenter_Factory;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailPresenter_MembersInjector;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterActivity;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterActivity_MembersInjector;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterPresenter;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterPresenter_Factory;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterPresenter_MembersInjector;
import com.dt.smart.leqi.ui.scooter.LoginFragment;
import com.dt.smart.leqi.ui.scooter.LoginFragment_MembersInjector;
import com.dt.smart.leqi.ui.scooter.ScooterFragment;
import com.dt.smart.leqi.ui.scooter.ScooterFragment_MembersInjector;
import com.dt.smart.leqi.ui.scooter.ScooterPresenter;
import com.dt.smart.leqi.ui.scooter.ScooterPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.ScooterPresenter_MembersInjector;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterActivity;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterPresenter;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchPresenter;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfActivity;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfPresenter;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.direction.DirectionActivity;
import com.dt.smart.leqi.ui.scooter.direction.DirectionActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.direction.DirectionPresenter;
import com.dt.smart.leqi.ui.scooter.direction.DirectionPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.help.HelpActivity;
import com.dt.smart.leqi.ui.scooter.help.HelpActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.help.HelpPresenter;
import com.dt.smart.leqi.ui.scooter.help.HelpPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.prompt.PromptActivity;
import com.dt.smart.leqi.ui.scooter.prompt.PromptActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.prompt.PromptPresenter;
import com.dt.smart.leqi.ui.scooter.prompt.PromptPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragment;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragmentPresenter;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragmentPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragment_MembersInjector;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysPromptFragmentPresenter;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysPromptFragmentPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysSysPromptFragment;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysSysPromptFragment_MembersInjector;
import com.dt.smart.leqi.ui.scooter.set.BleSetActivity;
import com.dt.smart.leqi.ui.scooter.set.BleSetActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.set.BleSetPresenter;
import com.dt.smart.leqi.ui.scooter.set.BleSetPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetActivity;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetPresenter;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoActivity;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoPresenter;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoPresenter_Factory;
import com.dt.smart.leqi.ui.scooter.update.UpdateActivity;
import com.dt.smart.leqi.ui.scooter.update.UpdateActivity_MembersInjector;
import com.dt.smart.leqi.ui.scooter.update.UpdatePresenter;
import com.dt.smart.leqi.ui.scooter.update.UpdatePresenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // One provider per injectable screen class. Each is assigned in initialize and read when the
  // injection map is built, and again when a screen's inner component needs the enclosing
  // component. Adding a screen needs three things: a field here, its assignment in initialize, and
  // a put in the map method. Without the put, the dispatching injector never reaches the new
  // field.
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<LoginCodeActivitySubcomponent.Factory> loginCodeActivitySubcomponentFactoryProvider;

  private Provider<RegisterPhoneActivitySubcomponent.Factory> registerPhoneActivitySubcomponentFactoryProvider;

  private Provider<RegisterEmailActivitySubcomponent.Factory> registerEmailActivitySubcomponentFactoryProvider;

  private Provider<ScooterFragmentSubcomponent.Factory> scooterFragmentSubcomponentFactoryProvider;

  private Provider<PromptFragmentSubcomponent.Factory> promptFragmentSubcomponentFactoryProvider;

  private Provider<SysSysPromptFragmentSubcomponent.Factory> sysSysPromptFragmentSubcomponentFactoryProvider;

  private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<MyFragmentSubcomponent.Factory> myFragmentSubcomponentFactoryProvider;

  private Provider<RecordFragmentSubcomponent.Factory> recordFragmentSubcomponentFactoryProvider;

  private Provider<SuccessRegisterActivitySubcomponent.Factory> successRegisterActivitySubcomponentFactoryProvider;

  private Provider<ForgetPwdActivitySubcomponent.Factory> forgetPwdActivitySubcomponentFactoryProvider;

  private Provider<ReviseInfoActivitySubcomponent.Factory> reviseInfoActivitySubcomponentFactoryProvider;

  private Provider<HaveFeedBackActivitySubcomponent.Factory> haveFeedBackActivitySubcomponentFactoryProvider;

  private Provider<QrCodeActivitySubcomponent.Factory> qrCodeActivitySubcomponentFactoryProvider;

  private Provider<NicknameActivitySubcomponent.Factory> nicknameActivitySubcomponentFactoryProvider;

  private Provider<InfoNickNameActivitySubcomponent.Factory> infoNickNameActivitySubcomponentFactoryProvider;

  private Provider<BleSetActivitySubcomponent.Factory> bleSetActivitySubcomponentFactoryProvider;

  private Provider<NearUnlockConfActivitySubcomponent.Factory> nearUnlockConfActivitySubcomponentFactoryProvider;

  private Provider<DistanceSetActivitySubcomponent.Factory> distanceSetActivitySubcomponentFactoryProvider;

  private Provider<UpdateActivitySubcomponent.Factory> updateActivitySubcomponentFactoryProvider;

  private Provider<RankingActivitySubcomponent.Factory> rankingActivitySubcomponentFactoryProvider;

  private Provider<RecordShareActivitySubcomponent.Factory> recordShareActivitySubcomponentFactoryProvider;

  private Provider<MyMedalListActivitySubcomponent.Factory> myMedalListActivitySubcomponentFactoryProvider;

  private Provider<RevisePwdActivitySubcomponent.Factory> revisePwdActivitySubcomponentFactoryProvider;

  private Provider<AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<FAQActivitySubcomponent.Factory> fAQActivitySubcomponentFactoryProvider;

  private Provider<SystemNewsActivitySubcomponent.Factory> systemNewsActivitySubcomponentFactoryProvider;

  private Provider<FeedBackActivitySubcomponent.Factory> feedBackActivitySubcomponentFactoryProvider;

  private Provider<FeedBackDetailsActivitySubcomponent.Factory> feedBackDetailsActivitySubcomponentFactoryProvider;

  private Provider<ChartActivitySubcomponent.Factory> chartActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

  private Provider<BatteryInfoActivitySubcomponent.Factory> batteryInfoActivitySubcomponentFactoryProvider;

  private Provider<DirectionActivitySubcomponent.Factory> directionActivitySubcomponentFactoryProvider;

  private Provider<PromptActivitySubcomponent.Factory> promptActivitySubcomponentFactoryProvider;

  private Provider<AboutScooterActivitySubcomponent.Factory> aboutScooterActivitySubcomponentFactoryProvider;

  private Provider<CityActivitySubcomponent.Factory> cityActivitySubcomponentFactoryProvider;

  private Provider<CitySearchActivitySubcomponent.Factory> citySearchActivitySubcomponentFactoryProvider;

  private Provider<RecordListActivitySubcomponent.Factory> recordListActivitySubcomponentFactoryProvider;

  private Provider<BleSearchActivitySubcomponent.Factory> bleSearchActivitySubcomponentFactoryProvider;

  private Provider<ResettingPwdActivitySubcomponent.Factory> resettingPwdActivitySubcomponentFactoryProvider;

  // Holds the single AppApiManager used by every presenter and by the screens that take the
  // manager directly. Because initialize wraps it in DoubleCheck, the first get creates the
  // manager and every later get returns that same object.
  private Provider<AppApiManager> apiManagerProvider;

  // Caches one LocalFileUtils, which is read by the registration, profile-edit, city and scooter
  // injections. Nothing is built until the first of those screens is injected.
  private Provider<LocalFileUtils> localFileUtilsProvider;

  // Only Builder.build calls this, and build checks the App first. Every component therefore
  // starts with initialize having assigned all 45 provider fields before any other method can run.
  private DaggerAppComponent(App appParam) {

    // Must run before anything reads the provider fields. The map method and every inner component
    // dereference them, so moving work ahead of this call would hit null fields.
    initialize(appParam);
  }

  // The only way to get a component. Callers set the App with application and then call build;
  // calling build without application throws IllegalStateException from checkBuilderRequirement.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call rather than keeping one in a field. This is cheap because the
  // values are the existing provider fields, not new factories, and no factory is created until a
  // provider's get runs.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The keys are the exact runtime classes that DispatchingAndroidInjector looks up. An activity
    // or fragment whose class is not listed here fails injection with an IllegalArgumentException,
    // and that includes a subclass of a listed class. The size hint 43 equals the number of put
    // calls, so adding a screen means adding a put and raising the hint. The raw Provider casts
    // are needed because a Provider of a subcomponent factory is not a
    // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. These casts are why
    // the class suppresses unchecked and rawtypes warnings.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(43).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(LoginCodeActivity.class, (Provider) loginCodeActivitySubcomponentFactoryProvider).put(RegisterPhoneActivity.class, (Provider) registerPhoneActivitySubcomponentFactoryProvider).put(RegisterEmailActivity.class, (Provider) registerEmailActivitySubcomponentFactoryProvider).put(ScooterFragment.class, (Provider) scooterFragmentSubcomponentFactoryProvider).put(PromptFragment.class, (Provider) promptFragmentSubcomponentFactoryProvider).put(SysSysPromptFragment.class, (Provider) sysSysPromptFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentFactoryProvider).put(RecordFragment.class, (Provider) recordFragmentSubcomponentFactoryProvider).put(SuccessRegisterActivity.class, (Provider) successRegisterActivitySubcomponentFactoryProvider).put(ForgetPwdActivity.class, (Provider) forgetPwdActivitySubcomponentFactoryProvider).put(ReviseInfoActivity.class, (Provider) reviseInfoActivitySubcomponentFactoryProvider).put(HaveFeedBackActivity.class, (Provider) haveFeedBackActivitySubcomponentFactoryProvider).put(QrCodeActivity.class, (Provider) qrCodeActivitySubcomponentFactoryProvider).put(NicknameActivity.class, (Provider) nicknameActivitySubcomponentFactoryProvider).put(InfoNickNameActivity.class, (Provider) infoNickNameActivitySubcomponentFactoryProvider).put(BleSetActivity.class, (Provider) bleSetActivitySubcomponentFactoryProvider).put(NearUnlockConfActivity.class, (Provider) nearUnlockConfActivitySubcomponentFactoryProvider).put(DistanceSetActivity.class, (Provider) distanceSetActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(RankingActivity.class, (Provider) rankingActivitySubcomponentFactoryProvider).put(MyMedalListActivity.class, (Provider) myMedalListActivitySubcomponentFactoryProvider).put(RevisePwdActivity.class, (Provider) revisePwdActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(FAQActivity.class, (Provider) fAQActivitySubcomponentFactoryProvider).put(SystemNewsActivity.class, (Provider) systemNewsActivitySubcomponentFactoryProvider).put(FeedBackActivity.class, (Provider) feedBackActivitySubcomponentFactoryProvider).put(FeedBackDetailsActivity.class, (Provider) feedBackDetailsActivitySubcomponentFactoryProvider).put(ChartActivity.class, (Provider) chartActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider).put(PromptActivity.class, (Provider) promptActivitySubcomponentFactoryProvider).put(AboutScooterActivity.class, (Provider) aboutScooterActivitySubcomponentFactoryProvider).put(CityActivity.class, (Provider) cityActivitySubcomponentFactoryProvider).put(CitySearchActivity.class, (Provider) citySearchActivitySubcomponentFactoryProvider).put(RecordListActivity.class, (Provider) recordListActivitySubcomponentFactoryProvider).put(BleSearchActivity.class, (Provider) bleSearchActivitySubcomponentFactoryProvider).put(ResettingPwdActivity.class, (Provider) resettingPwdActivitySubcomponentFactoryProvider).put(BatteryInfoActivity.class, (Provider) batteryInfoActivitySubcomponentFactoryProvider).put(DirectionActivity.class, (Provider) directionActivitySubcomponentFactoryProvider).put(RecordShareActivity.class, (Provider) recordShareActivitySubcomponentFactoryProvider).build();
  }

  // Builds the injector that is handed to the application. The first map resolves screens by
  // Class. The second map, keyed by class-name strings, is empty, so the class map is the only
  // route to a factory. Each call makes a new injector.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final App appParam) {
    // Each anonymous provider returns a new factory on every get instead of caching one. The
    // factories carry no fields of their own, only the implicit link to this component, so each
    // screen injection costs one small allocation and shares nothing with earlier injections.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Login screen factory provider. It is listed in the map under LoginActivity.class, which has
    // its own inner component distinct from the LoginCodeActivity one below.
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.loginCodeActivitySubcomponentFactoryProvider = new Provider<LoginCodeActivitySubcomponent.Factory>() {
      @Override
      public LoginCodeActivitySubcomponent.Factory get() {
        return new LoginCodeActivitySubcomponentFactory();
      }
    };
    this.registerPhoneActivitySubcomponentFactoryProvider = new Provider<RegisterPhoneActivitySubcomponent.Factory>() {
      @Override
      public RegisterPhoneActivitySubcomponent.Factory get() {
        return new RegisterPhoneActivitySubcomponentFactory();
      }
    };
    this.registerEmailActivitySubcomponentFactoryProvider = new Provider<RegisterEmailActivitySubcomponent.Factory>() {
      @Override
      public RegisterEmailActivitySubcomponent.Factory get() {
        return new RegisterEmailActivitySubcomponentFactory();
      }
    };
    // The providers from here through recordFragment serve fragments rather than activities. The
    // dispatching injector treats both kinds alike, because its map is keyed by Object classes.
    this.scooterFragmentSubcomponentFactoryProvider = new Provider<ScooterFragmentSubcomponent.Factory>() {
      @Override
      public ScooterFragmentSubcomponent.Factory get() {
        return new ScooterFragmentSubcomponentFactory();
      }
    };
    this.promptFragmentSubcomponentFactoryProvider = new Provider<PromptFragmentSubcomponent.Factory>() {
      @Override
      public PromptFragmentSubcomponent.Factory get() {
        return new PromptFragmentSubcomponentFactory();
      }
    };
    // The provider, the factory and the fragment class all use the SysSys name while the presenter
    // uses SysPrompt. Keep the names paired exactly as they are, since the map key must be
    // SysSysPromptFragment.class.
    this.sysSysPromptFragmentSubcomponentFactoryProvider = new Provider<SysSysPromptFragmentSubcomponent.Factory>() {
      @Override
      public SysSysPromptFragmentSubcomponent.Factory get() {
        return new SysSysPromptFragmentSubcomponentFactory();
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
      @Override
      public LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.myFragmentSubcomponentFactoryProvider = new Provider<MyFragmentSubcomponent.Factory>() {
      @Override
      public MyFragmentSubcomponent.Factory get() {
        return new MyFragmentSubcomponentFactory();
      }
    };
    this.recordFragmentSubcomponentFactoryProvider = new Provider<RecordFragmentSubcomponent.Factory>() {
      @Override
      public RecordFragmentSubcomponent.Factory get() {
        return new RecordFragmentSubcomponentFactory();
      }
    };
    this.successRegisterActivitySubcomponentFactoryProvider = new Provider<SuccessRegisterActivitySubcomponent.Factory>() {
      @Override
      public SuccessRegisterActivitySubcomponent.Factory get() {
        return new SuccessRegisterActivitySubcomponentFactory();
      }
    };
    this.forgetPwdActivitySubcomponentFactoryProvider = new Provider<ForgetPwdActivitySubcomponent.Factory>() {
      @Override
      public ForgetPwdActivitySubcomponent.Factory get() {
        return new ForgetPwdActivitySubcomponentFactory();
      }
    };
    this.reviseInfoActivitySubcomponentFactoryProvider = new Provider<ReviseInfoActivitySubcomponent.Factory>() {
      @Override
      public ReviseInfoActivitySubcomponent.Factory get() {
        return new ReviseInfoActivitySubcomponentFactory();
      }
    };
    this.haveFeedBackActivitySubcomponentFactoryProvider = new Provider<HaveFeedBackActivitySubcomponent.Factory>() {
      @Override
      public HaveFeedBackActivitySubcomponent.Factory get() {
        return new HaveFeedBackActivitySubcomponentFactory();
      }
    };
    this.qrCodeActivitySubcomponentFactoryProvider = new Provider<QrCodeActivitySubcomponent.Factory>() {
      @Override
      public QrCodeActivitySubcomponent.Factory get() {
        return new QrCodeActivitySubcomponentFactory();
      }
    };
    this.nicknameActivitySubcomponentFactoryProvider = new Provider<NicknameActivitySubcomponent.Factory>() {
      @Override
      public NicknameActivitySubcomponent.Factory get() {
        return new NicknameActivitySubcomponentFactory();
      }
    };
    this.infoNickNameActivitySubcomponentFactoryProvider = new Provider<InfoNickNameActivitySubcomponent.Factory>() {
      @Override
      public InfoNickNameActivitySubcomponent.Factory get() {
        return new InfoNickNameActivitySubcomponentFactory();
      }
    };
    this.bleSetActivitySubcomponentFactoryProvider = new Provider<BleSetActivitySubcomponent.Factory>() {
      @Override
      public BleSetActivitySubcomponent.Factory get() {
        return new BleSetActivitySubcomponentFactory();
      }
    };
    this.nearUnlockConfActivitySubcomponentFactoryProvider = new Provider<NearUnlockConfActivitySubcomponent.Factory>() {
      @Override
      public NearUnlockConfActivitySubcomponent.Factory get() {
        return new NearUnlockConfActivitySubcomponentFactory();
      }
    };
    this.distanceSetActivitySubcomponentFactoryProvider = new Provider<DistanceSetActivitySubcomponent.Factory>() {
      @Override
      public DistanceSetActivitySubcomponent.Factory get() {
        return new DistanceSetActivitySubcomponentFactory();
      }
    };
    this.updateActivitySubcomponentFactoryProvider = new Provider<UpdateActivitySubcomponent.Factory>() {
      @Override
      public UpdateActivitySubcomponent.Factory get() {
        return new UpdateActivitySubcomponentFactory();
      }
    };
    this.rankingActivitySubcomponentFactoryProvider = new Provider<RankingActivitySubcomponent.Factory>() {
      @Override
      public RankingActivitySubcomponent.Factory get() {
        return new RankingActivitySubcomponentFactory();
      }
    };
    this.recordShareActivitySubcomponentFactoryProvider = new Provider<RecordShareActivitySubcomponent.Factory>() {
      @Override
      public RecordShareActivitySubcomponent.Factory get() {
        return new RecordShareActivitySubcomponentFactory();
      }
    };
    this.myMedalListActivitySubcomponentFactoryProvider = new Provider<MyMedalListActivitySubcomponent.Factory>() {
      @Override
      public MyMedalListActivitySubcomponent.Factory get() {
        return new MyMedalListActivitySubcomponentFactory();
      }
    };
    this.revisePwdActivitySubcomponentFactoryProvider = new Provider<RevisePwdActivitySubcomponent.Factory>() {
      @Override
      public RevisePwdActivitySubcomponent.Factory get() {
        return new RevisePwdActivitySubcomponentFactory();
      }
    };
    this.aboutActivitySubcomponentFactoryProvider = new Provider<AboutActivitySubcomponent.Factory>() {
      @Override
      public AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentFactory();
      }
    };
    this.fAQActivitySubcomponentFactoryProvider = new Provider<FAQActivitySubcomponent.Factory>() {
      @Override
      public FAQActivitySubcomponent.Factory get() {
        return new FAQActivitySubcomponentFactory();
      }
    };
    this.systemNewsActivitySubcomponentFactoryProvider = new Provider<SystemNewsActivitySubcomponent.Factory>() {
      @Override
      public SystemNewsActivitySubcomponent.Factory get() {
        return new SystemNewsActivitySubcomponentFactory();
      }
    };
    this.feedBackActivitySubcomponentFactoryProvider = new Provider<FeedBackActivitySubcomponent.Factory>() {
      @Override
      public FeedBackActivitySubcomponent.Factory get() {
        return new FeedBackActivitySubcomponentFactory();
      }
    };
    this.feedBackDetailsActivitySubcomponentFactoryProvider = new Provider<FeedBackDetailsActivitySubcomponent.Factory>() {
      @Override
      public FeedBackDetailsActivitySubcomponent.Factory get() {
        return new FeedBackDetailsActivitySubcomponentFactory();
      }
    };
    this.chartActivitySubcomponentFactoryProvider = new Provider<ChartActivitySubcomponent.Factory>() {
      @Override
      public ChartActivitySubcomponent.Factory get() {
        return new ChartActivitySubcomponentFactory();
      }
    };
    // SplashActivity's provider works like the others, yet the component it leads to injects
    // nothing; see its inject method.
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.helpActivitySubcomponentFactoryProvider = new Provider<HelpActivitySubcomponent.Factory>() {
      @Override
      public HelpActivitySubcomponent.Factory get() {
        return new HelpActivitySubcomponentFactory();
      }
    };
    this.batteryInfoActivitySubcomponentFactoryProvider = new Provider<BatteryInfoActivitySubcomponent.Factory>() {
      @Override
      public BatteryInfoActivitySubcomponent.Factory get() {
        return new BatteryInfoActivitySubcomponentFactory();
      }
    };
    this.directionActivitySubcomponentFactoryProvider = new Provider<DirectionActivitySubcomponent.Factory>() {
      @Override
      public DirectionActivitySubcomponent.Factory get() {
        return new DirectionActivitySubcomponentFactory();
      }
    };
    this.promptActivitySubcomponentFactoryProvider = new Provider<PromptActivitySubcomponent.Factory>() {
      @Override
      public PromptActivitySubcomponent.Factory get() {
        return new PromptActivitySubcomponentFactory();
      }
    };
    this.aboutScooterActivitySubcomponentFactoryProvider = new Provider<AboutScooterActivitySubcomponent.Factory>() {
      @Override
      public AboutScooterActivitySubcomponent.Factory get() {
        return new AboutScooterActivitySubcomponentFactory();
      }
    };
    this.cityActivitySubcomponentFactoryProvider = new Provider<CityActivitySubcomponent.Factory>() {
      @Override
      public CityActivitySubcomponent.Factory get() {
        return new CityActivitySubcomponentFactory();
      }
    };
    this.citySearchActivitySubcomponentFactoryProvider = new Provider<CitySearchActivitySubcomponent.Factory>() {
      @Override
      public CitySearchActivitySubcomponent.Factory get() {
        return new CitySearchActivitySubcomponentFactory();
      }
    };
    this.recordListActivitySubcomponentFactoryProvider = new Provider<RecordListActivitySubcomponent.Factory>() {
      @Override
      public RecordListActivitySubcomponent.Factory get() {
        return new RecordListActivitySubcomponentFactory();
      }
    };
    this.bleSearchActivitySubcomponentFactoryProvider = new Provider<BleSearchActivitySubcomponent.Factory>() {
      @Override
      public BleSearchActivitySubcomponent.Factory get() {
        return new BleSearchActivitySubcomponentFactory();
      }
    };
    this.resettingPwdActivitySubcomponentFactoryProvider = new Provider<ResettingPwdActivitySubcomponent.Factory>() {
      @Override
      public ResettingPwdActivitySubcomponent.Factory get() {
        return new ResettingPwdActivitySubcomponentFactory();
      }
    };
    // DoubleCheck makes creation lazy and the instance component-wide. The module factory runs on
    // the first get only, and double-checked locking stops two threads from creating two managers
    // during concurrent first calls.
    this.apiManagerProvider = DoubleCheck.provider(ApplicationModule_ApiManagerFactory.create());
    // Same caching for LocalFileUtils. Every screen and presenter that receives it gets the
    // identical object for the component's lifetime.
    this.localFileUtilsProvider = DoubleCheck.provider(ApplicationModule_LocalFileUtilsFactory.create());
  }

  // Installs the dispatching injector that later activity and fragment injections are routed
  // through. Calling it again replaces the injector with a newly built one backed by the same
  // providers.
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    // Builds a new DispatchingAndroidInjector from the current provider map and assigns it to the
    // application's injector field, then returns the same application instance it was given.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Reached when the dispatching injector finds MainActivity.class. It gets this factory from the
  // provider and then injects through the component created here. checkNotNull throws
  // NullPointerException on a null activity before any component exists.
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Keeps nothing from the activity passed to its constructor; all of its work happens in inject,
  // on the instance passed there.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {


    }

    /**
     * Creates a new MainPresenter and finishes its member injection before returning it, so the
     * activity only ever receives a presenter whose API field is already set.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the base presenter's API field from the cached manager. The get here is the call that
     * creates the manager if no earlier screen has done so.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    /**
     * Gives the activity a newly built presenter. Calling inject twice on one activity replaces
     * the first presenter with a second one rather than reusing it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  // Creates the LoginActivity component. Like every factory here, it throws NullPointerException
  // for a null activity and returns a new component for each call.
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {


    }

    /**
     * Builds a LoginPresenter that belongs to this injection only. The LoginCodeActivity component
     * makes its own, so the two screens never share one presenter object.
     */
    private LoginPresenter getLoginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The API is assigned twice: first through the base presenter's injector, then through the
     * LoginPresenter injector. Both calls pass the same cached manager, so whichever field the
     * presenter reads, it holds one object.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      LoginPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is fully injected inside getLoginPresenter before this assignment, so the
     * activity's presenter field is never set to a half-built object.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class LoginCodeActivitySubcomponentFactory implements LoginCodeActivitySubcomponent.Factory {
    @Override
    public LoginCodeActivitySubcomponent create(LoginCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginCodeActivitySubcomponentImpl(activity);
    }
  }

  // Mirrors the LoginActivity component step for step, yet it is a separate class because each
  // dispatching-map entry needs a component typed to its own activity.
  private final class LoginCodeActivitySubcomponentImpl implements LoginCodeActivitySubcomponent {
    private LoginCodeActivitySubcomponentImpl(LoginCodeActivity activity) {


    }

    private LoginPresenter getLoginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LoginCodeActivity activity) {
      injectLoginCodeActivity(activity);
    }

    /**
     * Same double API assignment as for LoginActivity. Both injectors receive the one cached
     * manager, so the two fields cannot disagree.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      LoginPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private LoginCodeActivity injectLoginCodeActivity(LoginCodeActivity instance) {
      LoginCodeActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class RegisterPhoneActivitySubcomponentFactory implements RegisterPhoneActivitySubcomponent.Factory {
    @Override
    public RegisterPhoneActivitySubcomponent create(RegisterPhoneActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterPhoneActivitySubcomponentImpl(activity);
    }
  }

  private final class RegisterPhoneActivitySubcomponentImpl implements RegisterPhoneActivitySubcomponent {
    private RegisterPhoneActivitySubcomponentImpl(RegisterPhoneActivity activity) {


    }

    /**
     * A new RegisterPhonePresenter per inject call, fully member-injected before it is returned.
     */
    private RegisterPhonePresenter getRegisterPhonePresenter() {
      return injectRegisterPhonePresenter(RegisterPhonePresenter_Factory.newInstance());
    }

    @Override
    public void inject(RegisterPhoneActivity activity) {
      injectRegisterPhoneActivity(activity);
    }

    /**
     * The base-presenter injector runs first and the subclass injector second. Both are given the
     * same AppApiManager, so the order has no visible effect on which object the presenter holds.
     */
    private RegisterPhonePresenter injectRegisterPhonePresenter(RegisterPhonePresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      RegisterPhonePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    /**
     * Sets two unrelated fields. The presenter comes from a fresh build, while LocalFileUtils is
     * the component-wide cached instance. Neither step reads the other's field, so their order is
     * free.
     */
    private RegisterPhoneActivity injectRegisterPhoneActivity(RegisterPhoneActivity instance) {
      RegisterPhoneActivity_MembersInjector.injectMPresenter(instance, getRegisterPhonePresenter());
      RegisterPhoneActivity_MembersInjector.injectLocalFileUtils(instance, DaggerAppComponent.this.localFileUtilsProvider.get());
      return instance;
    }
  }

  private final class RegisterEmailActivitySubcomponentFactory implements RegisterEmailActivitySubcomponent.Factory {
    @Override
    public RegisterEmailActivitySubcomponent create(RegisterEmailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterEmailActivitySubcomponentImpl(activity);
    }
  }

  // Email registration counterpart of the phone component. It injects the same kinds of fields,
  // but through the email screen's own member injectors.
  private final class RegisterEmailActivitySubcomponentImpl implements RegisterEmailActivitySubcomponent {
    private RegisterEmailActivitySubcomponentImpl(RegisterEmailActivity activity) {


    }

    private RegisterEmailPresenter getRegisterEmailPresenter() {
      return injectRegisterEmailPresenter(RegisterEmailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RegisterEmailActivity activity) {
      injectRegisterEmailActivity(activity);
    }

    /**
     * Double API assignment again, both from the single cached manager. As in the other
     * registration flows, the base field is set before the subclass field.
     */
    private RegisterEmailPresenter injectRegisterEmailPresenter(RegisterEmailPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      RegisterEmailPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    /**
     * As with phone registration, the activity receives both a fresh presenter and the shared
     * LocalFileUtils. Two registration screens open in turn therefore work on the same
     * LocalFileUtils object.
     */
    private RegisterEmailActivity injectRegisterEmailActivity(RegisterEmailActivity instance) {
      RegisterEmailActivity_MembersInjector.injectMPresenter(instance, getRegisterEmailPresenter());
      RegisterEmailActivity_MembersInjector.injectLocalFileUtils(instance, DaggerAppComponent.this.localFileUtilsProvider.get());
      return instance;
    }
  }

  private final class ScooterFragmentSubcomponentFactory implements ScooterFragmentSubcomponent.Factory {
    @Override
    public ScooterFragmentSubcomponent create(ScooterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScooterFragmentSubcomponentImpl(fragment);
    }
  }

  // Component for ScooterFragment. Its presenter is the only one in the first half of the file
  // that takes LocalFileUtils as well as the API.
  private final class ScooterFragmentSubcomponentImpl implements ScooterFragmentSubcomponent {
    private ScooterFragmentSubcomponentImpl(ScooterFragment fragment) {


    }

    /**
     * Creates the ScooterPresenter that this fragment alone will hold. LoginFragment's component
     * builds a separate one of the same type.
     */
    private ScooterPresenter getScooterPresenter() {
      return injectScooterPresenter(ScooterPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ScooterFragment fragment) {
      injectScooterFragment(fragment);
    }

    /**
     * Three assignments: the base API field, the ScooterPresenter API field, and LocalFileUtils.
     * All three come from the component's cached providers, so every scooter presenter built in
     * one component sees the same manager and file helper.
     */
    private ScooterPresenter injectScooterPresenter(ScooterPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      ScooterPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      ScooterPresenter_MembersInjector.injectLocalFileUtils(instance, DaggerAppComponent.this.localFileUtilsProvider.get());
      return instance;
    }

    private ScooterFragment injectScooterFragment(ScooterFragment instance) {
      ScooterFragment_MembersInjector.injectPresenter(instance, getScooterPresenter());
      return instance;
    }
  }

  private final class PromptFragmentSubcomponentFactory implements PromptFragmentSubcomponent.Factory {
    @Override
    public PromptFragmentSubcomponent create(PromptFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PromptFragmentSubcomponentImpl(fragment);
    }
  }

  // Component for the message prompt fragment, which uses its own presenter type rather than the
  // PromptActivity presenter.
  private final class PromptFragmentSubcomponentImpl implements PromptFragmentSubcomponent {
    private PromptFragmentSubcomponentImpl(PromptFragment fragment) {


    }

    private PromptFragmentPresenter getPromptFragmentPresenter() {
      return injectPromptFragmentPresenter(PromptFragmentPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PromptFragment fragment) {
      injectPromptFragment(fragment);
    }

    /**
     * Only the base API field is set here. PromptFragmentPresenter gets no second, subclass-level
     * API assignment.
     */
    private PromptFragmentPresenter injectPromptFragmentPresenter(PromptFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private PromptFragment injectPromptFragment(PromptFragment instance) {
      PromptFragment_MembersInjector.injectMPresenter(instance, getPromptFragmentPresenter());
      return instance;
    }
  }

  private final class SysSysPromptFragmentSubcomponentFactory implements SysSysPromptFragmentSubcomponent.Factory {
    @Override
    public SysSysPromptFragmentSubcomponent create(SysSysPromptFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SysSysPromptFragmentSubcomponentImpl(fragment);
    }
  }

  // Component for the system prompt fragment. The fragment is named SysSysPromptFragment and its
  // presenter SysPromptFragmentPresenter, so match both names when editing.
  private final class SysSysPromptFragmentSubcomponentImpl implements SysSysPromptFragmentSubcomponent {
    private SysSysPromptFragmentSubcomponentImpl(SysSysPromptFragment fragment) {


    }

    private SysPromptFragmentPresenter getSysPromptFragmentPresenter() {
      return injectSysPromptFragmentPresenter(SysPromptFragmentPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SysSysPromptFragment fragment) {
      injectSysSysPromptFragment(fragment);
    }

    /**
     * One base API assignment from the cached manager, then the presenter is returned to be stored
     * on the fragment.
     */
    private SysPromptFragmentPresenter injectSysPromptFragmentPresenter(SysPromptFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private SysSysPromptFragment injectSysSysPromptFragment(SysSysPromptFragment instance) {
      SysSysPromptFragment_MembersInjector.injectMPresenter(instance, getSysPromptFragmentPresenter());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
    @Override
    public LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  // LoginFragment is injected with a ScooterPresenter rather than a presenter of its own type, and
  // also receives the API manager directly.
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {


    }

    /**
     * Builds the ScooterPresenter for LoginFragment. It is a separate instance from the one
     * ScooterFragment holds, even when both fragments are live.
     */
    private ScooterPresenter getScooterPresenter() {
      return injectScooterPresenter(ScooterPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Same three assignments as in the ScooterFragment component: API twice and LocalFileUtils
     * once, all from the cached providers.
     */
    private ScooterPresenter injectScooterPresenter(ScooterPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      ScooterPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      ScooterPresenter_MembersInjector.injectLocalFileUtils(instance, DaggerAppComponent.this.localFileUtilsProvider.get());
      return instance;
    }

    /**
     * The fragment's own API field and its presenter's API field end up holding the same manager
     * object. The direct field is set before the presenter is built, and neither step depends on
     * the other.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      LoginFragment_MembersInjector.injectMPresenter(instance, getScooterPresenter());
      return instance;
    }
  }

  private final class MyFragmentSubcomponentFactory implements MyFragmentSubcomponent.Factory {
    @Override
    public MyFragmentSubcomponent create(MyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyFragmentSubcomponentImpl(fragment);
    }
  }

  // Component for MyFragment, whose presenter has both a base and a subclass API field.
  private final class MyFragmentSubcomponentImpl implements MyFragmentSubcomponent {
    private MyFragmentSubcomponentImpl(MyFragment fragment) {


    }

    private MyPresenter getMyPresenter() {
      return injectMyPresenter(MyPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MyFragment fragment) {
      injectMyFragment(fragment);
    }

    /**
     * The base API field is set, then MyPresenter's own. Both take the one cached manager, so
     * there is a single network client behind both fields.
     */
    private MyPresenter injectMyPresenter(MyPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      MyPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private MyFragment injectMyFragment(MyFragment instance) {
      MyFragment_MembersInjector.injectPresenter(instance, getMyPresenter());
      return instance;
    }
  }

  private final class RecordFragmentSubcomponentFactory implements RecordFragmentSubcomponent.Factory {
    @Override
    public RecordFragmentSubcomponent create(RecordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordFragmentSubcomponentImpl(fragment);
    }
  }

  // Component for RecordFragment, reached through the map key RecordFragment.class; the matching
  // subcomponent type is imported from the NewRecordActivity binding.
  private final class RecordFragmentSubcomponentImpl implements RecordFragmentSubcomponent {
    private RecordFragmentSubcomponentImpl(RecordFragment fragment) {


    }

    private RecordPresenter getRecordPresenter() {
      return injectRecordPresenter(RecordPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RecordFragment fragment) {
      injectRecordFragment(fragment);
    }

    /**
     * Base API field only; RecordPresenter has no subclass-level injector call here.
     */
    private RecordPresenter injectRecordPresenter(RecordPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private RecordFragment injectRecordFragment(RecordFragment instance) {
      RecordFragment_MembersInjector.injectMPresenter(instance, getRecordPresenter());
      return instance;
    }
  }

  private final class SuccessRegisterActivitySubcomponentFactory implements SuccessRegisterActivitySubcomponent.Factory {
    @Override
    public SuccessRegisterActivitySubcomponent create(SuccessRegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SuccessRegisterActivitySubcomponentImpl(activity);
    }
  }

  // Component shown after a registration completes. Its presenter gets the double API assignment
  // used by the other registration-related presenters.
  private final class SuccessRegisterActivitySubcomponentImpl implements SuccessRegisterActivitySubcomponent {
    private SuccessRegisterActivitySubcomponentImpl(SuccessRegisterActivity activity) {


    }

    private SuccessRegisterPresenter getSuccessRegisterPresenter() {
      return injectSuccessRegisterPresenter(SuccessRegisterPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SuccessRegisterActivity activity) {
      injectSuccessRegisterActivity(activity);
    }

    /**
     * Base field first, then the SuccessRegisterPresenter field, both from one cached manager.
     */
    private SuccessRegisterPresenter injectSuccessRegisterPresenter(SuccessRegisterPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      SuccessRegisterPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private SuccessRegisterActivity injectSuccessRegisterActivity(SuccessRegisterActivity instance) {
      SuccessRegisterActivity_MembersInjector.injectMPresenter(instance, getSuccessRegisterPresenter());
      return instance;
    }
  }

  private final class ForgetPwdActivitySubcomponentFactory implements ForgetPwdActivitySubcomponent.Factory {
    @Override
    public ForgetPwdActivitySubcomponent create(ForgetPwdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForgetPwdActivitySubcomponentImpl(activity);
    }
  }

  // Forgotten-password flow component. Its presenter is built fresh on every injection, with no
  // state carried from an earlier password reset screen.
  private final class ForgetPwdActivitySubcomponentImpl implements ForgetPwdActivitySubcomponent {
    private ForgetPwdActivitySubcomponentImpl(ForgetPwdActivity activity) {


    }

    private ForgetPwdPresenter getForgetPwdPresenter() {
      return injectForgetPwdPresenter(ForgetPwdPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ForgetPwdActivity activity) {
      injectForgetPwdActivity(activity);
    }

    /**
     * Sets only the base presenter's API field.
     */
    private ForgetPwdPresenter injectForgetPwdPresenter(ForgetPwdPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
      ForgetPwdActivity_MembersInjector.injectMPresenter(instance, getForgetPwdPresenter());
      return instance;
    }
  }

  private final class ReviseInfoActivitySubcomponentFactory implements ReviseInfoActivitySubcomponent.Factory {
    @Override
    public ReviseInfoActivitySubcomponent create(ReviseInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReviseInfoActivitySubcomponentImpl(activity);
    }
  }

  // ReviseInfoActivity has no presenter. Its component sets two fields on the activity directly,
  // so there is no get-presenter helper.
  private final class ReviseInfoActivitySubcomponentImpl implements ReviseInfoActivitySubcomponent {
    private ReviseInfoActivitySubcomponentImpl(ReviseInfoActivity activity) {


    }

    @Override
    public void inject(ReviseInfoActivity activity) {
      injectReviseInfoActivity(activity);
    }

    /**
     * LocalFileUtils is set before the API manager. Both are the component-wide cached instances,
     * so this activity shares them with every other screen that asks.
     */
    private ReviseInfoActivity injectReviseInfoActivity(ReviseInfoActivity instance) {
      ReviseInfoActivity_MembersInjector.injectLocalFileUtils(instance, DaggerAppComponent.this.localFileUtilsProvider.get());
      ReviseInfoActivity_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }
  }

  private final class HaveFeedBackActivitySubcomponentFactory implements HaveFeedBackActivitySubcomponent.Factory {
    @Override
    public HaveFeedBackActivitySubcomponent create(HaveFeedBackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HaveFeedBackActivitySubcomponentImpl(activity);
    }
  }

  // The second presenter-less screen: HaveFeedBackActivity receives only the API manager, directly
  // on the activity.
  private final class HaveFeedBackActivitySubcomponentImpl implements HaveFeedBackActivitySubcomponent {
    private HaveFeedBackActivitySubcomponentImpl(HaveFeedBackActivity activity) {


    }

    @Override
    public void inject(HaveFeedBackActivity activity) {
      injectHaveFeedBackActivity(activity);
    }

    /**
     * A single assignment of the cached manager. Because there is no presenter, nothing here
     * builds a new object beyond the manager's first creation.
     */
    private HaveFeedBackActivity injectHaveFeedBackActivity(HaveFeedBackActivity instance) {
      HaveFeedBackActivity_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }
  }

  private final class QrCodeActivitySubcomponentFactory implements QrCodeActivitySubcomponent.Factory {
    @Override
    public QrCodeActivitySubcomponent create(QrCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QrCodeActivitySubcomponentImpl(activity);
    }
  }

  // Component for the QR code activity, with a fresh presenter per injection.
  private final class QrCodeActivitySubcomponentImpl implements QrCodeActivitySubcomponent {
    private QrCodeActivitySubcomponentImpl(QrCodeActivity activity) {


    }

    private QrCodePresenter getQrCodePresenter() {
      return injectQrCodePresenter(QrCodePresenter_Factory.newInstance());
    }

    @Override
    public void inject(QrCodeActivity activity) {
      injectQrCodeActivity(activity);
    }

    /**
     * Base API field only. QrCodePresenter has no subclass injector call, unlike NicknamePresenter
     * below.
     */
    private QrCodePresenter injectQrCodePresenter(QrCodePresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private QrCodeActivity injectQrCodeActivity(QrCodeActivity instance) {
      QrCodeActivity_MembersInjector.injectMPresenter(instance, getQrCodePresenter());
      return instance;
    }
  }

  private final class NicknameActivitySubcomponentFactory implements NicknameActivitySubcomponent.Factory {
    @Override
    public NicknameActivitySubcomponent create(NicknameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NicknameActivitySubcomponentImpl(activity);
    }
  }

  // Nickname entry component for the login flow, separate from the profile-edit nickname component
  // that follows.
  private final class NicknameActivitySubcomponentImpl implements NicknameActivitySubcomponent {
    private NicknameActivitySubcomponentImpl(NicknameActivity activity) {


    }

    private NicknamePresenter getNicknamePresenter() {
      return injectNicknamePresenter(NicknamePresenter_Factory.newInstance());
    }

    @Override
    public void inject(NicknameActivity activity) {
      injectNicknameActivity(activity);
    }

    /**
     * The base and NicknamePresenter API fields both receive the cached manager, in that order.
     */
    private NicknamePresenter injectNicknamePresenter(NicknamePresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      NicknamePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private NicknameActivity injectNicknameActivity(NicknameActivity instance) {
      NicknameActivity_MembersInjector.injectMPresenter(instance, getNicknamePresenter());
      return instance;
    }
  }

  private final class InfoNickNameActivitySubcomponentFactory implements InfoNickNameActivitySubcomponent.Factory {
    @Override
    public InfoNickNameActivitySubcomponent create(InfoNickNameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InfoNickNameActivitySubcomponentImpl(activity);
    }
  }

  // Profile-edit nickname component. The activity is named InfoNickName but its presenter is
  // InfoNicknamePresenter, with a lower-case n, so match the case exactly when editing.
  private final class InfoNickNameActivitySubcomponentImpl implements InfoNickNameActivitySubcomponent {
    private InfoNickNameActivitySubcomponentImpl(InfoNickNameActivity activity) {


    }

    private InfoNicknamePresenter getInfoNicknamePresenter() {
      return injectInfoNicknamePresenter(InfoNicknamePresenter_Factory.newInstance());
    }

    @Override
    public void inject(InfoNickNameActivity activity) {
      injectInfoNickNameActivity(activity);
    }

    /**
     * Double API assignment from one cached manager, as for the login-flow nickname presenter.
     */
    private InfoNicknamePresenter injectInfoNicknamePresenter(InfoNicknamePresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      InfoNicknamePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private InfoNickNameActivity injectInfoNickNameActivity(InfoNickNameActivity instance) {
      InfoNickNameActivity_MembersInjector.injectMPresenter(instance, getInfoNicknamePresenter());
      return instance;
    }
  }

  private final class BleSetActivitySubcomponentFactory implements BleSetActivitySubcomponent.Factory {
    @Override
    public BleSetActivitySubcomponent create(BleSetActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BleSetActivitySubcomponentImpl(activity);
    }
  }

  // Component for the device settings activity; its presenter takes only the API manager.
  private final class BleSetActivitySubcomponentImpl implements BleSetActivitySubcomponent {
    private BleSetActivitySubcomponentImpl(BleSetActivity activity) {


    }

    private BleSetPresenter getBleSetPresenter() {
      return injectBleSetPresenter(BleSetPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BleSetActivity activity) {
      injectBleSetActivity(activity);
    }

    /**
     * Only the base API field is set, from the shared manager.
     */
    private BleSetPresenter injectBleSetPresenter(BleSetPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is complete before it is stored on the activity, so the activity never
     * receives one without an API.
     */
    private BleSetActivity injectBleSetActivity(BleSetActivity instance) {
      BleSetActivity_MembersInjector.injectMPresenter(instance, getBleSetPresenter());
      return instance;
    }
  }

  private final class NearUnlockConfActivitySubcomponentFactory implements NearUnlockConfActivitySubcomponent.Factory {
    @Override
    public NearUnlockConfActivitySubcomponent create(NearUnlockConfActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NearUnlockConfActivitySubcomponentImpl(activity);
    }
  }

  // Component for the near-unlock configuration screen. This activity's presenter field is
  // injected through injectPresenter, not injectMPresenter.
  private final class NearUnlockConfActivitySubcomponentImpl implements NearUnlockConfActivitySubcomponent {
    private NearUnlockConfActivitySubcomponentImpl(NearUnlockConfActivity activity) {


    }

    private NearUnlockConfPresenter getNearUnlockConfPresenter() {
      return injectNearUnlockConfPresenter(NearUnlockConfPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NearUnlockConfActivity activity) {
      injectNearUnlockConfActivity(activity);
    }

    /**
     * Base API field only, from the shared manager.
     */
    private NearUnlockConfPresenter injectNearUnlockConfPresenter(NearUnlockConfPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private NearUnlockConfActivity injectNearUnlockConfActivity(NearUnlockConfActivity instance) {
      NearUnlockConfActivity_MembersInjector.injectPresenter(instance, getNearUnlockConfPresenter());
      return instance;
    }
  }

  private final class DistanceSetActivitySubcomponentFactory implements DistanceSetActivitySubcomponent.Factory {
    @Override
    public DistanceSetActivitySubcomponent create(DistanceSetActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DistanceSetActivitySubcomponentImpl(activity);
    }
  }

  // Component for the distance settings screen, also injected through injectPresenter.
  private final class DistanceSetActivitySubcomponentImpl implements DistanceSetActivitySubcomponent {
    private DistanceSetActivitySubcomponentImpl(DistanceSetActivity activity) {


    }

    private DistanceSetPresenter getDistanceSetPresenter() {
      return injectDistanceSetPresenter(DistanceSetPresenter_Factory.newInstance());
    }

    @Override
    public void inject(DistanceSetActivity activity) {
      injectDistanceSetActivity(activity);
    }

    /**
     * Single base API assignment. The presenter is new for each injection, so settings state on it
     * does not survive a reopened screen.
     */
    private DistanceSetPresenter injectDistanceSetPresenter(DistanceSetPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private DistanceSetActivity injectDistanceSetActivity(DistanceSetActivity instance) {
      DistanceSetActivity_MembersInjector.injectPresenter(instance, getDistanceSetPresenter());
      return instance;
    }
  }

  private final class UpdateActivitySubcomponentFactory implements UpdateActivitySubcomponent.Factory {
    @Override
    public UpdateActivitySubcomponent create(UpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateActivitySubcomponentImpl(activity);
    }
  }

  // Component for the update activity, with one presenter per injection.
  private final class UpdateActivitySubcomponentImpl implements UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivity activity) {


    }

    private UpdatePresenter getUpdatePresenter() {
      return injectUpdatePresenter(UpdatePresenter_Factory.newInstance());
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Base API field only; the manager is the cached instance.
     */
    private UpdatePresenter injectUpdatePresenter(UpdatePresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectMPresenter(instance, getUpdatePresenter());
      return instance;
    }
  }

  private final class RankingActivitySubcomponentFactory implements RankingActivitySubcomponent.Factory {
    @Override
    public RankingActivitySubcomponent create(RankingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RankingActivitySubcomponentImpl(activity);
    }
  }

  // Component for the ranking screen.
  private final class RankingActivitySubcomponentImpl implements RankingActivitySubcomponent {
    private RankingActivitySubcomponentImpl(RankingActivity activity) {


    }

    private RankingPresenter getRankingPresenter() {
      return injectRankingPresenter(RankingPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RankingActivity activity) {
      injectRankingActivity(activity);
    }

    /**
     * Base API field only.
     */
    private RankingPresenter injectRankingPresenter(RankingPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private RankingActivity injectRankingActivity(RankingActivity instance) {
      RankingActivity_MembersInjector.injectMPresenter(instance, getRankingPresenter());
      return instance;
    }
  }

  private final class MyMedalListActivitySubcomponentFactory implements MyMedalListActivitySubcomponent.Factory {
    @Override
    public MyMedalListActivitySubcomponent create(MyMedalListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyMedalListActivitySubcomponentImpl(activity);
    }
  }

  // Component for the medal list screen; each injection builds a new presenter.
  private final class MyMedalListActivitySubcomponentImpl implements MyMedalListActivitySubcomponent {
    private MyMedalListActivitySubcomponentImpl(MyMedalListActivity activity) {


    }

    private MyMedalListPresenter getMyMedalListPresenter() {
      return injectMyMedalListPresenter(MyMedalListPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MyMedalListActivity activity) {
      injectMyMedalListActivity(activity);
    }

    /**
     * Base API field only, from the cached manager.
     */
    private MyMedalListPresenter injectMyMedalListPresenter(MyMedalListPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private MyMedalListActivity injectMyMedalListActivity(MyMedalListActivity instance) {
      MyMedalListActivity_MembersInjector.injectMPresenter(instance, getMyMedalListPresenter());
      return instance;
    }
  }

  private final class RevisePwdActivitySubcomponentFactory implements RevisePwdActivitySubcomponent.Factory {
    @Override
    public RevisePwdActivitySubcomponent create(RevisePwdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RevisePwdActivitySubcomponentImpl(activity);
    }
  }

  // Component for the password change screen in the profile section, distinct from the
  // forgotten-password and reset flows.
  private final class RevisePwdActivitySubcomponentImpl implements RevisePwdActivitySubcomponent {
    private RevisePwdActivitySubcomponentImpl(RevisePwdActivity activity) {


    }

    private RevisePwdPresenter getRevisePwdPresenter() {
      return injectRevisePwdPresenter(RevisePwdPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RevisePwdActivity activity) {
      injectRevisePwdActivity(activity);
    }

    /**
     * Sets only the base API field.
     */
    private RevisePwdPresenter injectRevisePwdPresenter(RevisePwdPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private RevisePwdActivity injectRevisePwdActivity(RevisePwdActivity instance) {
      RevisePwdActivity_MembersInjector.injectMPresenter(instance, getRevisePwdPresenter());
      return instance;
    }
  }

  private final class AboutActivitySubcomponentFactory implements AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  // Component for the app's about screen; the scooter about screen has its own further down.
  private final class AboutActivitySubcomponentImpl implements AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivity activity) {


    }

    private AboutPresenter getAboutPresenter() {
      return injectAboutPresenter(AboutPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    /**
     * Base API field only.
     */
    private AboutPresenter injectAboutPresenter(AboutPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectMPresenter(instance, getAboutPresenter());
      return instance;
    }
  }

  private final class FAQActivitySubcomponentFactory implements FAQActivitySubcomponent.Factory {
    @Override
    public FAQActivitySubcomponent create(FAQActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FAQActivitySubcomponentImpl(activity);
    }
  }

  // Component for the FAQ screen, one of the presenters with its own API field on top of the base
  // one.
  private final class FAQActivitySubcomponentImpl implements FAQActivitySubcomponent {
    private FAQActivitySubcomponentImpl(FAQActivity activity) {


    }

    private FAQPresenter getFAQPresenter() {
      return injectFAQPresenter(FAQPresenter_Factory.newInstance());
    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    /**
     * The base injector runs first and the FAQPresenter injector second. Both are handed the same
     * cached manager.
     */
    private FAQPresenter injectFAQPresenter(FAQPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      FAQPresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private FAQActivity injectFAQActivity(FAQActivity instance) {
      FAQActivity_MembersInjector.injectMPresenter(instance, getFAQPresenter());
      return instance;
    }
  }

  private final class SystemNewsActivitySubcomponentFactory implements SystemNewsActivitySubcomponent.Factory {
    @Override
    public SystemNewsActivitySubcomponent create(SystemNewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SystemNewsActivitySubcomponentImpl(activity);
    }
  }

  // Component for the system news screen.
  private final class SystemNewsActivitySubcomponentImpl implements SystemNewsActivitySubcomponent {
    private SystemNewsActivitySubcomponentImpl(SystemNewsActivity activity) {


    }

    private SystemNewsPresenter getSystemNewsPresenter() {
      return injectSystemNewsPresenter(SystemNewsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SystemNewsActivity activity) {
      injectSystemNewsActivity(activity);
    }

    /**
     * Base API field only.
     */
    private SystemNewsPresenter injectSystemNewsPresenter(SystemNewsPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private SystemNewsActivity injectSystemNewsActivity(SystemNewsActivity instance) {
      SystemNewsActivity_MembersInjector.injectMPresenter(instance, getSystemNewsPresenter());
      return instance;
    }
  }

  private final class FeedBackActivitySubcomponentFactory implements FeedBackActivitySubcomponent.Factory {
    @Override
    public FeedBackActivitySubcomponent create(FeedBackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FeedBackActivitySubcomponentImpl(activity);
    }
  }

  // Component for the feedback submission screen. Listing existing feedback and showing feedback
  // details each have their own component.
  private final class FeedBackActivitySubcomponentImpl implements FeedBackActivitySubcomponent {
    private FeedBackActivitySubcomponentImpl(FeedBackActivity activity) {


    }

    private FeedBackPresenter getFeedBackPresenter() {
      return injectFeedBackPresenter(FeedBackPresenter_Factory.newInstance());
    }

    @Override
    public void inject(FeedBackActivity activity) {
      injectFeedBackActivity(activity);
    }

    /**
     * Base API field only.
     */
    private FeedBackPresenter injectFeedBackPresenter(FeedBackPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
      FeedBackActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
      return instance;
    }
  }

  private final class FeedBackDetailsActivitySubcomponentFactory implements FeedBackDetailsActivitySubcomponent.Factory {
    @Override
    public FeedBackDetailsActivitySubcomponent create(FeedBackDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FeedBackDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Component for feedback details, with a presenter separate from the submission screen's.
  private final class FeedBackDetailsActivitySubcomponentImpl implements FeedBackDetailsActivitySubcomponent {
    private FeedBackDetailsActivitySubcomponentImpl(FeedBackDetailsActivity activity) {


    }

    private FeedBackDetailsPresenter getFeedBackDetailsPresenter() {
      return injectFeedBackDetailsPresenter(FeedBackDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(FeedBackDetailsActivity activity) {
      injectFeedBackDetailsActivity(activity);
    }

    /**
     * Base API field only, from the cached manager.
     */
    private FeedBackDetailsPresenter injectFeedBackDetailsPresenter(FeedBackDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private FeedBackDetailsActivity injectFeedBackDetailsActivity(FeedBackDetailsActivity instance) {
      FeedBackDetailsActivity_MembersInjector.injectMPresenter(instance, getFeedBackDetailsPresenter());
      return instance;
    }
  }

  private final class RecordShareActivitySubcomponentFactory implements RecordShareActivitySubcomponent.Factory {
    @Override
    public RecordShareActivitySubcomponent create(RecordShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecordShareActivitySubcomponentImpl(activity);
    }
  }

  // Unlike most components, this one never calls the presenter's newInstance. It hands the
  // component's cached API provider to the presenter's factory and asks that factory for one
  // presenter, so the manager reaches the presenter through the factory rather than through a
  // member-injector call.
  private final class RecordShareActivitySubcomponentImpl implements RecordShareActivitySubcomponent {
    private RecordShareActivitySubcomponentImpl(RecordShareActivity activity) {
    }

    @Override
    public void inject(RecordShareActivity activity) {
      // The factory is created anew on every inject and used for a single get. Each
      // RecordShareActivity instance therefore gets its own presenter, built from the one shared
      // manager.
      RecordShareActivity_MembersInjector.injectMPresenter(activity, RecordSharePresenter_Factory.create(DaggerAppComponent.this.apiManagerProvider).get());
    }
  }

  private final class ChartActivitySubcomponentFactory implements ChartActivitySubcomponent.Factory {
    @Override
    public ChartActivitySubcomponent create(ChartActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChartActivitySubcomponentImpl(activity);
    }
  }

  // Component for the chart screen under records.
  private final class ChartActivitySubcomponentImpl implements ChartActivitySubcomponent {
    private ChartActivitySubcomponentImpl(ChartActivity activity) {


    }

    private ChartPresenter getChartPresenter() {
      return injectChartPresenter(ChartPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ChartActivity activity) {
      injectChartActivity(activity);
    }

    /**
     * Base API field only.
     */
    private ChartPresenter injectChartPresenter(ChartPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private ChartActivity injectChartActivity(ChartActivity instance) {
      ChartActivity_MembersInjector.injectMPresenter(instance, getChartPresenter());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Component for SplashActivity, which takes nothing from the graph.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {


    }

    /**
     * Does no work, but the map entry that leads here must stay. Removing it would make the
     * dispatching injector throw for SplashActivity instead of returning quietly.
     */
    @Override
    public void inject(SplashActivity activity) {
    }
  }

  private final class HelpActivitySubcomponentFactory implements HelpActivitySubcomponent.Factory {
    @Override
    public HelpActivitySubcomponent create(HelpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HelpActivitySubcomponentImpl(activity);
    }
  }

  // Component for the help screen.
  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivity activity) {


    }

    private HelpPresenter getHelpPresenter() {
      return injectHelpPresenter(HelpPresenter_Factory.newInstance());
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Base API field only.
     */
    private HelpPresenter injectHelpPresenter(HelpPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectMPresenter(instance, getHelpPresenter());
      return instance;
    }
  }

  private final class BatteryInfoActivitySubcomponentFactory implements BatteryInfoActivitySubcomponent.Factory {
    @Override
    public BatteryInfoActivitySubcomponent create(BatteryInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BatteryInfoActivitySubcomponentImpl(activity);
    }
  }

  // Does its work inline in inject, with no helper methods.
  private final class BatteryInfoActivitySubcomponentImpl implements BatteryInfoActivitySubcomponent {
    private BatteryInfoActivitySubcomponentImpl(BatteryInfoActivity activity) {
    }

    @Override
    public void inject(BatteryInfoActivity activity) {
      // Builds the presenter, sets its base API field, and only then stores it on the activity.
      // That order matches the helper-based components, so the activity never holds a presenter
      // whose API is unset.
      BatteryInfoPresenter presenter = BatteryInfoPresenter_Factory.newInstance();
      BasePresenter_MembersInjector.injectMApi(presenter, DaggerAppComponent.this.apiManagerProvider.get());
      BatteryInfoActivity_MembersInjector.injectPresenter(activity, presenter);
    }
  }

  private final class DirectionActivitySubcomponentFactory implements DirectionActivitySubcomponent.Factory {
    @Override
    public DirectionActivitySubcomponent create(DirectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DirectionActivitySubcomponentImpl(activity);
    }
  }

  // Another component that injects inline.
  private final class DirectionActivitySubcomponentImpl implements DirectionActivitySubcomponent {
    private DirectionActivitySubcomponentImpl(DirectionActivity activity) {
    }

    @Override
    public void inject(DirectionActivity activity) {
      // Same three steps as the battery screen: create, set the API from the cached manager, store
      // on the activity. Here the activity's field setter is injectMPresenter.
      DirectionPresenter presenter = DirectionPresenter_Factory.newInstance();
      BasePresenter_MembersInjector.injectMApi(presenter, DaggerAppComponent.this.apiManagerProvider.get());
      DirectionActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
  }

  private final class PromptActivitySubcomponentFactory implements PromptActivitySubcomponent.Factory {
    @Override
    public PromptActivitySubcomponent create(PromptActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PromptActivitySubcomponentImpl(activity);
    }
  }

  // Component for the prompt activity, which hosts or relates to prompt screens. Its presenter is
  // distinct from the two prompt fragment presenters.
  private final class PromptActivitySubcomponentImpl implements PromptActivitySubcomponent {
    private PromptActivitySubcomponentImpl(PromptActivity activity) {


    }

    private PromptPresenter getPromptPresenter() {
      return injectPromptPresenter(PromptPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PromptActivity activity) {
      injectPromptActivity(activity);
    }

    /**
     * Base API field only.
     */
    private PromptPresenter injectPromptPresenter(PromptPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private PromptActivity injectPromptActivity(PromptActivity instance) {
      PromptActivity_MembersInjector.injectMPresenter(instance, getPromptPresenter());
      return instance;
    }
  }

  private final class AboutScooterActivitySubcomponentFactory implements AboutScooterActivitySubcomponent.Factory {
    @Override
    public AboutScooterActivitySubcomponent create(AboutScooterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutScooterActivitySubcomponentImpl(activity);
    }
  }

  // Component for the scooter about screen, whose key in the map is AboutScooterActivity.class.
  private final class AboutScooterActivitySubcomponentImpl implements AboutScooterActivitySubcomponent {
    private AboutScooterActivitySubcomponentImpl(AboutScooterActivity activity) {


    }

    private AboutScooterPresenter getAboutScooterPresenter() {
      return injectAboutScooterPresenter(AboutScooterPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AboutScooterActivity activity) {
      injectAboutScooterActivity(activity);
    }

    /**
     * Base API field only, from the cached manager.
     */
    private AboutScooterPresenter injectAboutScooterPresenter(AboutScooterPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private AboutScooterActivity injectAboutScooterActivity(AboutScooterActivity instance) {
      AboutScooterActivity_MembersInjector.injectMPresenter(instance, getAboutScooterPresenter());
      return instance;
    }
  }

  private final class CityActivitySubcomponentFactory implements CityActivitySubcomponent.Factory {
    @Override
    public CityActivitySubcomponent create(CityActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CityActivitySubcomponentImpl(activity);
    }
  }

  // CityActivity has no presenter and receives only LocalFileUtils.
  private final class CityActivitySubcomponentImpl implements CityActivitySubcomponent {
    private CityActivitySubcomponentImpl(CityActivity activity) {


    }

    @Override
    public void inject(CityActivity activity) {
      injectCityActivity(activity);
    }

    /**
     * Sets the shared LocalFileUtils, so the city list and city search screens read the same
     * object.
     */
    private CityActivity injectCityActivity(CityActivity instance) {
      CityActivity_MembersInjector.injectLocalFileUtils(instance, DaggerAppComponent.this.localFileUtilsProvider.get());
      return instance;
    }
  }

  private final class CitySearchActivitySubcomponentFactory implements CitySearchActivitySubcomponent.Factory {
    @Override
    public CitySearchActivitySubcomponent create(CitySearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CitySearchActivitySubcomponentImpl(activity);
    }
  }

  // Component for city search, which also injects only LocalFileUtils.
  private final class CitySearchActivitySubcomponentImpl implements CitySearchActivitySubcomponent {
    private CitySearchActivitySubcomponentImpl(CitySearchActivity activity) {


    }

    @Override
    public void inject(CitySearchActivity activity) {
      injectCitySearchActivity(activity);
    }

    /**
     * Single assignment of the cached LocalFileUtils; nothing new is built.
     */
    private CitySearchActivity injectCitySearchActivity(CitySearchActivity instance) {
      CitySearchActivity_MembersInjector.injectLocalFileUtils(instance, DaggerAppComponent.this.localFileUtilsProvider.get());
      return instance;
    }
  }

  private final class RecordListActivitySubcomponentFactory implements RecordListActivitySubcomponent.Factory {
    @Override
    public RecordListActivitySubcomponent create(RecordListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecordListActivitySubcomponentImpl(activity);
    }
  }

  // Component for the record list screen.
  private final class RecordListActivitySubcomponentImpl implements RecordListActivitySubcomponent {
    private RecordListActivitySubcomponentImpl(RecordListActivity activity) {


    }

    private RecordListPresenter getRecordListPresenter() {
      return injectRecordListPresenter(RecordListPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RecordListActivity activity) {
      injectRecordListActivity(activity);
    }

    /**
     * Base API field only.
     */
    private RecordListPresenter injectRecordListPresenter(RecordListPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private RecordListActivity injectRecordListActivity(RecordListActivity instance) {
      RecordListActivity_MembersInjector.injectMPresenter(instance, getRecordListPresenter());
      return instance;
    }
  }

  private final class BleSearchActivitySubcomponentFactory implements BleSearchActivitySubcomponent.Factory {
    @Override
    public BleSearchActivitySubcomponent create(BleSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BleSearchActivitySubcomponentImpl(activity);
    }
  }

  // Component for the device search screen used when binding, with one fresh presenter per
  // injection.
  private final class BleSearchActivitySubcomponentImpl implements BleSearchActivitySubcomponent {
    private BleSearchActivitySubcomponentImpl(BleSearchActivity activity) {


    }

    private BleSearchPresenter getBleSearchPresenter() {
      return injectBleSearchPresenter(BleSearchPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BleSearchActivity activity) {
      injectBleSearchActivity(activity);
    }

    /**
     * Base API field only.
     */
    private BleSearchPresenter injectBleSearchPresenter(BleSearchPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private BleSearchActivity injectBleSearchActivity(BleSearchActivity instance) {
      BleSearchActivity_MembersInjector.injectMPresenter(instance, getBleSearchPresenter());
      return instance;
    }
  }

  private final class ResettingPwdActivitySubcomponentFactory implements ResettingPwdActivitySubcomponent.Factory {
    @Override
    public ResettingPwdActivitySubcomponent create(ResettingPwdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResettingPwdActivitySubcomponentImpl(activity);
    }
  }

  // Component for the password reset step, separate from ForgetPwdActivity's component.
  private final class ResettingPwdActivitySubcomponentImpl implements ResettingPwdActivitySubcomponent {
    private ResettingPwdActivitySubcomponentImpl(ResettingPwdActivity activity) {


    }

    private ResettingPwdPresenter getResettingPwdPresenter() {
      return injectResettingPwdPresenter(ResettingPwdPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ResettingPwdActivity activity) {
      injectResettingPwdActivity(activity);
    }

    /**
     * Base API field only, from the shared manager.
     */
    private ResettingPwdPresenter injectResettingPwdPresenter(ResettingPwdPresenter instance) {
      BasePresenter_MembersInjector.injectMApi(instance, DaggerAppComponent.this.apiManagerProvider.get());
      return instance;
    }

    private ResettingPwdActivity injectResettingPwdActivity(ResettingPwdActivity instance) {
      ResettingPwdActivity_MembersInjector.injectMPresenter(instance, getResettingPwdPresenter());
      return instance;
    }
  }

  // Collects the App before building. It is a static nested class, so it holds no component, and
  // each builder yields at most the one component its build call returns.
  private static final class Builder implements AppComponent.Builder {
    private App application;

    /**
     * Stores the App after a null check, so passing null throws NullPointerException here rather
     * than later in build. It returns the builder so calls can be chained.
     */
    @Override
    public Builder application(App application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fails with IllegalStateException if application was never called. Otherwise it creates a new
     * component on each call, each with its own cached manager and LocalFileUtils.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(application);
    }
  }
}
