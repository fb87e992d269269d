/*
 * Lists each activity and fragment that can be injected. Every abstract method with
 * @ContributesAndroidInjector gives its return type a subcomponent, scoped as annotated and
 * holding the listed modules, and puts that subcomponent's factory into the class-keyed map the
 * dispatching injector searches. A screen missing here has no factory in that map, so injecting it
 * fails at runtime. Fragments are declared beside the activities, so their subcomponents hang off
 * the root component and see the app-wide bindings, not those of the activity that hosts them. The
 * methods are never called; only their annotations and return types count.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.base.common.scope.FragmentScoped;
import com.dt.smart.leqi.ui.SplashActivity;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.login.LoginCodeActivity;
import com.dt.smart.leqi.ui.login.LoginModule;
import com.dt.smart.leqi.ui.login.city.CityActivity;
import com.dt.smart.leqi.ui.login.city.CitySearchActivity;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdActivity;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdModule;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;
import com.dt.smart.leqi.ui.login.nickname.NicknameModule;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity;
import com.dt.smart.leqi.ui.login.qr.QrCodeModule;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdActivity;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdModule;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.dt.smart.leqi.ui.main.MainModule;
import com.dt.smart.leqi.ui.my.MyFragment;
import com.dt.smart.leqi.ui.my.MyModule;
import com.dt.smart.leqi.ui.my.about.AboutActivity;
import com.dt.smart.leqi.ui.my.about.AboutModule;
import com.dt.smart.leqi.ui.my.faq.FAQActivity;
import com.dt.smart.leqi.ui.my.faq.FAQModule;
import com.dt.smart.leqi.ui.my.feedback.FeedBackActivity;
import com.dt.smart.leqi.ui.my.feedback.FeedBackModule;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsActivity;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsModule;
import com.dt.smart.leqi.ui.my.feedback.have.HaveFeedBackActivity;
import com.dt.smart.leqi.ui.my.medal.MyMedalListActivity;
import com.dt.smart.leqi.ui.my.medal.MyMedalListModule;
import com.dt.smart.leqi.ui.my.news.SystemNewsActivity;
import com.dt.smart.leqi.ui.my.news.SystemNewsModule;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdActivity;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdModule;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNickNameActivity;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNicknameModule;
import com.dt.smart.leqi.ui.my.revise.ReviseInfoActivity;
import com.dt.smart.leqi.ui.record.RecordFragment;
import com.dt.smart.leqi.ui.record.RecordModule;
import com.dt.smart.leqi.ui.record.chart.ChartActivity;
import com.dt.smart.leqi.ui.record.chart.ChartModule;
import com.dt.smart.leqi.ui.record.list.RecordListActivity;
import com.dt.smart.leqi.ui.record.list.RecordListModule;
import com.dt.smart.leqi.ui.record.ranking.RankingActivity;
import com.dt.smart.leqi.ui.record.ranking.RankingModule;
import com.dt.smart.leqi.ui.record.share.RecordShareActivity;
import com.dt.smart.leqi.ui.record.share.RecordShareModule;
import com.dt.smart.leqi.ui.register.RegisterPhoneActivity;
import com.dt.smart.leqi.ui.register.RegisterPhoneModule;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailActivity;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailModule;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterActivity;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterModule;
import com.dt.smart.leqi.ui.scooter.LoginFragment;
import com.dt.smart.leqi.ui.scooter.ScooterFragment;
import com.dt.smart.leqi.ui.scooter.ScooterModule;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterActivity;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterModule;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchModule;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfActivity;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfModule;
import com.dt.smart.leqi.ui.scooter.direction.DirectionActivity;
import com.dt.smart.leqi.ui.scooter.direction.DirectionModule;
import com.dt.smart.leqi.ui.scooter.help.HelpActivity;
import com.dt.smart.leqi.ui.scooter.help.HelpModule;
import com.dt.smart.leqi.ui.scooter.prompt.PromptActivity;
import com.dt.smart.leqi.ui.scooter.prompt.PromptModule;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragment;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragmentModule;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysPromptFragmentModule;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysSysPromptFragment;
import com.dt.smart.leqi.ui.scooter.set.BleSetActivity;
import com.dt.smart.leqi.ui.scooter.set.BleSetModule;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoActivity;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoModule;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetActivity;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetModule;
import com.dt.smart.leqi.ui.scooter.update.UpdateActivity;
import com.dt.smart.leqi.ui.scooter.update.UpdateModule;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and never instantiated; Dagger reads only the annotated methods. Each method has a
 * matching BindingModule_ module named after it, as carFragment has BindingModule_CarFragment.
 */
@dagger.Module
public abstract class BindingModule {

    /**
     * LoginModule is installed here and again for LoginCodeActivity. Each activity still gets its
     * own subcomponent, so scoped objects from that module are not shared between the two screens.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity loginActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract CityActivity cityActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract CitySearchActivity citySearchActivity();

    /**
     * Shares LoginModule with LoginActivity, so a binding change in that module affects both login
     * screens at once.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginCodeActivity loginCodeActivity();

    //注册页
    @ActivityScoped
    @ContributesAndroidInjector(modules = RegisterPhoneModule.class)
    abstract RegisterPhoneActivity registerActivity();

    //邮箱注册页
    @ActivityScoped
    @ContributesAndroidInjector(modules = RegisterEmailModule.class)
    abstract RegisterEmailActivity registerEmailActivity();

    //注册成功页
    @ActivityScoped
    @ContributesAndroidInjector(modules = SuccessRegisterModule.class)
    abstract SuccessRegisterActivity successRegisterActivity();

    //忘记密码页
    @ActivityScoped
    @ContributesAndroidInjector(modules = ForgetPwdModule.class)
    abstract ForgetPwdActivity forgetPwdActivity();

    //重置密码页
    @ActivityScoped
    @ContributesAndroidInjector(modules = ResettingPwdModule.class)
    abstract ResettingPwdActivity resettingPwdActivity();

    //首页
    @FragmentScoped
    @ContributesAndroidInjector(modules = ScooterModule.class)
    abstract ScooterFragment carFragment();

    //未登录
    @FragmentScoped
    @ContributesAndroidInjector(modules = ScooterModule.class)
    abstract LoginFragment loginFragment();

    //消息
    @FragmentScoped
    @ContributesAndroidInjector(modules = PromptFragmentModule.class)
    abstract PromptFragment promptFragment();

    //我的
    @FragmentScoped
    @ContributesAndroidInjector(modules = MyModule.class)
    abstract MyFragment myFragment();

    //主页面
    @ActivityScoped
    @ContributesAndroidInjector(modules = MainModule.class)
    abstract MainActivity mainActivity();

    //记录详情
    @ActivityScoped
    @ContributesAndroidInjector(modules = ChartModule.class)
    abstract ChartActivity chartActivity();

    //系统消息
    @FragmentScoped
    @ContributesAndroidInjector(modules = SysPromptFragmentModule.class)
    abstract SysSysPromptFragment sysromptFragment();

    //靠近解锁
    @ActivityScoped
    @ContributesAndroidInjector(modules = NearUnlockConfModule.class)
    abstract NearUnlockConfActivity nearUnlockConfActivity();

    //记录
    @FragmentScoped
    @ContributesAndroidInjector(modules = RecordModule.class)
    abstract RecordFragment newRecordActivity();

    //二维码
    @ActivityScoped
    @ContributesAndroidInjector(modules = QrCodeModule.class)
    abstract QrCodeActivity qrCodeActivityActivity();

    //过往记录
    @ActivityScoped
    @ContributesAndroidInjector(modules = RecordListModule.class)
    abstract RecordListActivity recordListActivity();

    //排行榜
    @ActivityScoped
    @ContributesAndroidInjector(modules = RankingModule.class)
    abstract RankingActivity rankingActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = RecordShareModule.class)
    abstract RecordShareActivity recordShareActivity();

    //蓝牙搜索
    @ActivityScoped
    @ContributesAndroidInjector(modules = BleSearchModule.class)
    abstract BleSearchActivity bleSearchActivity();

    //安全和提醒设置
    @ActivityScoped
    @ContributesAndroidInjector(modules = PromptModule.class)
    abstract PromptActivity promptActivity();

    //设备详情
    @ActivityScoped
    @ContributesAndroidInjector(modules = AboutScooterModule.class)
    abstract AboutScooterActivity aboutCarActivity();

    /**
     * AboutActivity from the my package is a different class from AboutScooterActivity above.
     * Their subcomponents sit in BindingModule_AboutActivity and BindingModule_AboutCarActivity
     * respectively.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AboutModule.class)
    abstract AboutActivity aboutActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MyMedalListModule.class)
    abstract MyMedalListActivity myMedalListActivity();

    /**
     * SystemNewsActivity has its own module; the system-message fragment SysSysPromptFragment is a
     * separate entry under SysPromptFragmentModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SystemNewsModule.class)
    abstract SystemNewsActivity systemNewsActivity();

    /**
     * This entry is what lets FAQActivity inject the objects FAQModule provides; without it the
     * activity would have no injector at all.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = FAQModule.class)
    abstract FAQActivity faqActivity();

    /**
     * FeedBackActivity and FeedBackDetailsActivity each have their own module, while
     * HaveFeedBackActivity below lists none.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = FeedBackModule.class)
    abstract FeedBackActivity feedBackActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract HaveFeedBackActivity haveFeedBackActivity();

    /**
     * The details screen's subcomponent is created per activity instance, so two open detail
     * screens hold separate scoped objects from FeedBackDetailsModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = FeedBackDetailsModule.class)
    abstract FeedBackDetailsActivity feedBackDetailsActivity();

    //距离设置
    @ActivityScoped
    @ContributesAndroidInjector(modules = DistanceSetModule.class)
    abstract DistanceSetActivity distanceSetActivity();

    //帮助
    @ActivityScoped
    @ContributesAndroidInjector(modules = HelpModule.class)
    abstract HelpActivity helpActivity();

    //电池信息
    @ActivityScoped
    @ContributesAndroidInjector(modules = BatteryInfoModule.class)
    abstract BatteryInfoActivity batteryInfoActivity();

    //方向控制
    @ActivityScoped
    @ContributesAndroidInjector(modules = DirectionModule.class)
    abstract DirectionActivity directionActivity();

    //升级
    @ActivityScoped
    @ContributesAndroidInjector(modules = UpdateModule.class)
    abstract UpdateActivity updateActivity();

    /**
     * Password change in the my section uses RevisePwdModule, separate from ForgetPwdModule and
     * ResettingPwdModule used by the login flow.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = RevisePwdModule.class)
    abstract RevisePwdActivity revisePwdActivity();

    /**
     * ReviseInfoActivity lists no modules; InfoNickNameActivity in its Infonickname subpackage is
     * registered below with InfoNicknameModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ReviseInfoActivity reviseInfoActivity();

    /**
     * InfoNicknameModule here differs from NicknameModule, which NicknameActivity uses at the end
     * of the list.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = InfoNicknameModule.class)
    abstract InfoNickNameActivity infoNickNameActivity();

    /**
     * The subcomponent for BleSetActivity, with BleSetModule, is spelled out in
     * BindingModule_BleSetActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = BleSetModule.class)
    abstract BleSetActivity bleSetActivity();

    /**
     * SplashActivity lists no modules and so depends only on root-component bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SplashActivity splashActivity();

    /**
     * NicknameActivity comes from the login package; a second entry for the same class would be a
     * duplicate map key and fail the build.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = NicknameModule.class)
    abstract NicknameActivity nicknameActivity();

}
