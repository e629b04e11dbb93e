/*
 * Fragment-scoped Dagger component. It depends on AppComponent, so only the bindings AppComponent
 * exposes (App, DataManager, RetrofitHelper, RealmHelper and ImplPreferencesHelper) can be
 * injected into fragments, and FragmentModule adds its own bindings. For example, Api and Retrofit
 * are built inside DaggerAppComponent but cannot be injected here, because AppComponent has no
 * method for them. FragmentScope must differ from AppComponent's Singleton, since Dagger rejects a
 * dependent component that shares its dependency's scope. Bindings marked FragmentScope are cached
 * once per instance of this component.
 */
package com.dorlano.intermediaryrenting.di.component;

import android.app.Activity;

import com.dorlano.intermediaryrenting.di.module.FragmentModule;
import com.dorlano.intermediaryrenting.di.scope.FragmentScope;
import com.dorlano.intermediaryrenting.ui.contact.fragment.AgentDetailFragment;
import com.dorlano.intermediaryrenting.ui.contact.fragment.MainAgentFragment;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ChatFragment;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ConversationFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.ApartmentFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaInformationFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.CommunityDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.FangDaifFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.FavoriteListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.GenJinListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeMainFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.IRecommendFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.JinQiListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentNewHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentRentFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentSecondHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyCommissionFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyOwnerFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHouseistFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHousingListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OldAreaDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.PurchaseEnyclopediaListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHandHousingDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHousingListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentProvinceListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.ScAndLiulangjiluHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SearchHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondProvinceListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.VideoListFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.AboutMeFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.CashWithdrawalFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.DetailsCommissionFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.LoginFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerGenJinListFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyRecommendListFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.SettingFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.UserInformationFragment;

import dagger.Component;

/**
 * @Description Fragment 级别的部分依赖注入 Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * AppComponent exposes no Activity, so this binding must come from FragmentModule. Dependents
     * of this component can read it through this method.
     */
    Activity getActivity();

    /**
     * Overloads are chosen by static type at compile time. A subclass passed here receives only
     * the members declared up to AgentDetailFragment, so each fragment that needs injection must
     * have its own method with its exact class.
     */
    void inject(AgentDetailFragment fragment);

    void inject(MainAgentFragment fragment);

    void inject(ChatFragment fragment);

    void inject(ConversationFragment fragment);

    void inject(ApartmentFragment fragment);

    void inject(AreaDetailFragment fragment);

    void inject(AreaInformationFragment fragment);

    void inject(AreaListFragment fragment);

    void inject(CommunityDetailFragment fragment);

    void inject(FangDaifFragment fragment);

    void inject(FavoriteListFragment fragment);

    void inject(GenJinListFragment fragment);

    void inject(HomeListFragment fragment);

    void inject(HomeMainFragment fragment);

    void inject(IRecommendFragment fragment);

    void inject(JinQiListFragment fragment);

    void inject(MapFindRoomContentNewHouseFragment fragment);

    void inject(MapFindRoomContentRentFragment fragment);

    void inject(MapFindRoomContentSecondHouseFragment fragment);

    void inject(MyCommissionFragment fragment);

    void inject(MyOwnerFragment fragment);

    void inject(NewHouseistFragment fragment);

    void inject(NewHousingListFragment fragment);

    void inject(OldAreaDetailFragment fragment);

    void inject(OnlyEntrustFragment fragment);

    void inject(OnlyEntrustListFragment fragment);

    void inject(PurchaseEnyclopediaListFragment fragment);

    void inject(RentHandHousingDetailFragment fragment);

    void inject(RentHousingListFragment fragment);

    void inject(RentProvinceListFragment fragment);

    void inject(ScAndLiulangjiluHouseFragment fragment);

    void inject(SearchHouseFragment fragment);

    void inject(SecondHandHousingDetailFragment fragment);

    void inject(SecondHandHousingListFragment fragment);

    void inject(SecondProvinceListFragment fragment);

    void inject(VideoListFragment fragment);

    void inject(AboutMeFragment fragment);

    void inject(CashWithdrawalFragment fragment);

    void inject(DetailsCommissionFragment fragment);

    void inject(LoginFragment fragment);

    void inject(MyCustomerFragment fragment);

    void inject(MyCustomerGenJinListFragment fragment);

    void inject(MyFragment fragment);

    void inject(MyRecommendListFragment fragment);

    void inject(SettingFragment fragment);

    /**
     * Adding a fragment means adding one more overload here. Dagger regenerates the
     * implementation, and the new method is used like the others through the built component.
     */
    void inject(UserInformationFragment fragment);
}
