/*
 * Connects presenters to Android fragments for dependency injection. A Builder collects a
 * FragmentModule and an AppComponent, and its build method checks both. The private constructor
 * then runs initialize once. That method creates a chain of providers and members injectors that
 * stays fixed for the life of the component. The DataManager comes from the parent AppComponent
 * through GetDataManagerProvider. It flows into every presenter factory except the conversation
 * one. Each presenter provider then feeds one or two fragment injectors. Each inject overload
 * hands its fragment to the matching injector, which fills the fragment's injectable members. Only
 * the Activity provider is memoized here, so callers must build the component through Builder
 * before calling inject or getActivity.
 */
package com.dorlano.intermediaryrenting.di.component;

import android.app.Activity;

import com.dorlano.intermediaryrenting.di.module.FragmentModule;
import com.dorlano.intermediaryrenting.di.module.FragmentModule_ProvideActivityFactory;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.presenter.contact.AgentDetailPresenter;
import com.dorlano.intermediaryrenting.presenter.contact.AgentDetailPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.contact.MainAgentPresenter;
import com.dorlano.intermediaryrenting.presenter.contact.MainAgentPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.conversation.ChatPresenter;
import com.dorlano.intermediaryrenting.presenter.conversation.ChatPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.conversation.ConversationPresenter;
import com.dorlano.intermediaryrenting.presenter.conversation.ConversationPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.ApartmentPresenter;
import com.dorlano.intermediaryrenting.presenter.home.ApartmentPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.AreaDetailPresenter;
import com.dorlano.intermediaryrenting.presenter.home.AreaDetailPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.AreaInformationPresenter;
import com.dorlano.intermediaryrenting.presenter.home.AreaInformationPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.AreaListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.AreaListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.CommunityDetailPresenter;
import com.dorlano.intermediaryrenting.presenter.home.CommunityDetailPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.FangdaiPresenter;
import com.dorlano.intermediaryrenting.presenter.home.FangdaiPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.GenJinListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.GenJinListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.HomeListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.HomeListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.HomePresenter;
import com.dorlano.intermediaryrenting.presenter.home.HomePresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.IRecommendPresenter;
import com.dorlano.intermediaryrenting.presenter.home.IRecommendPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.JinqiPresenter;
import com.dorlano.intermediaryrenting.presenter.home.JinqiPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.MapContentNewHousePresenter;
import com.dorlano.intermediaryrenting.presenter.home.MapContentNewHousePresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.MapContentRentPresenter;
import com.dorlano.intermediaryrenting.presenter.home.MapContentRentPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.MyCommissionPresenter;
import com.dorlano.intermediaryrenting.presenter.home.MyCommissionPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.MyOwnerPresenter;
import com.dorlano.intermediaryrenting.presenter.home.MyOwnerPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.NewHousingListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.NewHousingListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.OldAreaDetailPresenter;
import com.dorlano.intermediaryrenting.presenter.home.OldAreaDetailPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustPresenter;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.PurchaseListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.PurchaseListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.RentHandHousingDetailPresenter;
import com.dorlano.intermediaryrenting.presenter.home.RentHandHousingDetailPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.RentHousingListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.RentHousingListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.ScAndLiuLangjiluListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.ScAndLiuLangjiluListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.SearchHousePresenter;
import com.dorlano.intermediaryrenting.presenter.home.SearchHousePresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingDetailPresenter;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingDetailPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.home.VideoListPresenter;
import com.dorlano.intermediaryrenting.presenter.home.VideoListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.login.LoginPresenter;
import com.dorlano.intermediaryrenting.presenter.login.LoginPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.AboutMePresenter;
import com.dorlano.intermediaryrenting.presenter.setting.AboutMePresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.CashWithdrawalPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.CashWithdrawalPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.DetailsCommissionPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.DetailsCommissionPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.FavoritePresenter;
import com.dorlano.intermediaryrenting.presenter.setting.FavoritePresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerGenJinListPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerGenJinListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.MyPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.MyPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.MyRecommendListPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.MyRecommendListPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.SettingPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.SettingPresenter_Factory;
import com.dorlano.intermediaryrenting.presenter.setting.UserInfoDetailPresenter;
import com.dorlano.intermediaryrenting.presenter.setting.UserInfoDetailPresenter_Factory;
import com.dorlano.intermediaryrenting.ui.contact.fragment.AgentDetailFragment;
import com.dorlano.intermediaryrenting.ui.contact.fragment.AgentDetailFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.contact.fragment.MainAgentFragment;
import com.dorlano.intermediaryrenting.ui.contact.fragment.MainAgentFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ChatFragment;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ChatFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ConversationFragment;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ConversationFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.ApartmentFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.ApartmentFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaDetailFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaInformationFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaInformationFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.CommunityDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.CommunityDetailFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.FangDaifFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.FangDaifFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.FavoriteListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.FavoriteListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.GenJinListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.GenJinListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeMainFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeMainFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.IRecommendFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.IRecommendFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.JinQiListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.JinQiListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentNewHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentNewHouseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentRentFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentRentFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentSecondHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentSecondHouseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyCommissionFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyCommissionFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyOwnerFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyOwnerFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHouseistFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHouseistFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHousingListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHousingListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.OldAreaDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OldAreaDetailFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.PurchaseEnyclopediaListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.PurchaseEnyclopediaListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHandHousingDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHandHousingDetailFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHousingListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHousingListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentProvinceListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentProvinceListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.ScAndLiulangjiluHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.ScAndLiulangjiluHouseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.SearchHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SearchHouseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingDetailFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingDetailFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondProvinceListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondProvinceListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.home.fragment.VideoListFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.VideoListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.AboutMeFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.AboutMeFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.CashWithdrawalFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.CashWithdrawalFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.DetailsCommissionFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.DetailsCommissionFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.LoginFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.LoginFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerGenJinListFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerGenJinListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyRecommendListFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyRecommendListFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.SettingFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.SettingFragment_MembersInjector;
import com.dorlano.intermediaryrenting.ui.my.fragment.UserInformationFragment;
import com.dorlano.intermediaryrenting.ui.my.fragment.UserInformationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by holding one provider per presenter type and one members injector
 * per fragment type. Every field is assigned once inside initialize and never reassigned.
 * Instances can only come from Builder.build because the constructor is private. No method in this
 * class can run before initialize has finished filling the fields.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so getActivity returns the same Activity object for the lifetime of
   * this component. The FragmentModule is consulted only on the first call.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Bridge to the parent AppComponent, handed to every presenter factory except the conversation
   * one. It is not wrapped in DoubleCheck, so each get call goes back to
   * AppComponent.getDataManager instead of reusing an earlier result.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * None of the presenter providers in this class is wrapped in DoubleCheck, so the component
   * itself keeps no presenter between injections. Each fragment injection asks its provider again.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Each members injector pairs a fragment type with the presenter provider given to its create
   * call. The matching inject overload below does nothing except call injectMembers on it.
   */
  private MembersInjector<HomeMainFragment> homeMainFragmentMembersInjector;

  private Provider<HomeListPresenter> homeListPresenterProvider;

  private MembersInjector<HomeListFragment> homeListFragmentMembersInjector;

  /**
   * Its factory is created with only the no-op injector and no DataManager provider, so this
   * presenter takes nothing from the AppComponent.
   */
  private Provider<ConversationPresenter> conversationPresenterProvider;

  private MembersInjector<ConversationFragment> conversationFragmentMembersInjector;

  private Provider<MainAgentPresenter> mainAgentPresenterProvider;

  private MembersInjector<MainAgentFragment> mainAgentFragmentMembersInjector;

  /**
   * Read by two injectors, the second-hand list fragment and SecondProvinceListFragment, so
   * changing how this presenter is built affects both screens.
   */
  private Provider<SecondHandHousingListPresenter> secondHandHousingListPresenterProvider;

  private MembersInjector<SecondHandHousingListFragment>
      secondHandHousingListFragmentMembersInjector;

  private Provider<SecondHandHousingDetailPresenter> secondHandHousingDetailPresenterProvider;

  private MembersInjector<SecondHandHousingDetailFragment>
      secondHandHousingDetailFragmentMembersInjector;

  private Provider<MyOwnerPresenter> myOwnerPresenterProvider;

  /**
   * Fed by myOwnerPresenterProvider alone. Like most injectors here, it has exactly one
   * consumer-side source.
   */
  private MembersInjector<MyOwnerFragment> myOwnerFragmentMembersInjector;

  private Provider<PurchaseListPresenter> purchaseListPresenterProvider;

  private MembersInjector<PurchaseEnyclopediaListFragment>
      purchaseEnyclopediaListFragmentMembersInjector;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<AgentDetailPresenter> agentDetailPresenterProvider;

  private MembersInjector<AgentDetailFragment> agentDetailFragmentMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<UserInfoDetailPresenter> userInfoDetailPresenterProvider;

  private MembersInjector<UserInformationFragment> userInformationFragmentMembersInjector;

  private Provider<CashWithdrawalPresenter> cashWithdrawalPresenterProvider;

  private MembersInjector<CashWithdrawalFragment> cashWithdrawalFragmentMembersInjector;

  private Provider<DetailsCommissionPresenter> detailsCommissionPresenterProvider;

  private MembersInjector<DetailsCommissionFragment> detailsCommissionFragmentMembersInjector;

  private Provider<MyRecommendListPresenter> myRecommendListPresenterProvider;

  private MembersInjector<MyRecommendListFragment> myRecommendListFragmentMembersInjector;

  private Provider<OnlyEntrustPresenter> onlyEntrustPresenterProvider;

  private MembersInjector<OnlyEntrustFragment> onlyEntrustFragmentMembersInjector;

  private Provider<OnlyEntrustListPresenter> onlyEntrustListPresenterProvider;

  private MembersInjector<OnlyEntrustListFragment> onlyEntrustListFragmentMembersInjector;

  /**
   * Also given to NewHouseistFragment's injector, so that fragment receives the same presenter
   * type as NewHousingListFragment.
   */
  private Provider<NewHousingListPresenter> newHousingListPresenterProvider;

  private MembersInjector<NewHousingListFragment> newHousingListFragmentMembersInjector;

  /**
   * Shared by the RentHousingListFragment and RentProvinceListFragment injectors. Both fragments
   * are served by this one provider field.
   */
  private Provider<RentHousingListPresenter> rentHousingListPresenterProvider;

  private MembersInjector<RentHousingListFragment> rentHousingListFragmentMembersInjector;

  private Provider<RentHandHousingDetailPresenter> rentHandHousingDetailPresenterProvider;

  private MembersInjector<RentHandHousingDetailFragment>
      rentHandHousingDetailFragmentMembersInjector;

  private Provider<AreaDetailPresenter> areaDetailPresenterProvider;

  private MembersInjector<AreaDetailFragment> areaDetailFragmentMembersInjector;

  private Provider<AreaInformationPresenter> areaInformationPresenterProvider;

  private MembersInjector<AreaInformationFragment> areaInformationFragmentMembersInjector;

  private Provider<ApartmentPresenter> apartmentPresenterProvider;

  private MembersInjector<ApartmentFragment> apartmentFragmentMembersInjector;

  private Provider<IRecommendPresenter> iRecommendPresenterProvider;

  private MembersInjector<IRecommendFragment> iRecommendFragmentMembersInjector;

  private Provider<MyCommissionPresenter> myCommissionPresenterProvider;

  private MembersInjector<MyCommissionFragment> myCommissionFragmentMembersInjector;

  private Provider<SearchHousePresenter> searchHousePresenterProvider;

  private MembersInjector<SearchHouseFragment> searchHouseFragmentMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private Provider<ChatPresenter> chatPresenterProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<MyCustomerPresenter> myCustomerPresenterProvider;

  private MembersInjector<MyCustomerFragment> myCustomerFragmentMembersInjector;

  private Provider<CommunityDetailPresenter> communityDetailPresenterProvider;

  private MembersInjector<CommunityDetailFragment> communityDetailFragmentMembersInjector;

  /**
   * Shared by the rent map fragment and MapFindRoomContentSecondHouseFragment. No separate
   * provider for a second-hand map presenter exists in this component.
   */
  private Provider<MapContentRentPresenter> mapContentRentPresenterProvider;

  private MembersInjector<MapFindRoomContentRentFragment>
      mapFindRoomContentRentFragmentMembersInjector;

  /**
   * This is one of four injectors (this one, the second-hand map, the second-hand province and
   * NewHouseistFragment) that have no presenter provider field of their own. Each reuses a
   * provider declared for another fragment.
   */
  private MembersInjector<RentProvinceListFragment> rentProvinceListFragmentMembersInjector;

  private MembersInjector<MapFindRoomContentSecondHouseFragment>
      mapFindRoomContentSecondHouseFragmentMembersInjector;

  /**
   * Draws from secondHandHousingListPresenterProvider, the same provider the second-hand list
   * fragment uses.
   */
  private MembersInjector<SecondProvinceListFragment> secondProvinceListFragmentMembersInjector;

  private Provider<MapContentNewHousePresenter> mapContentNewHousePresenterProvider;

  private MembersInjector<MapFindRoomContentNewHouseFragment>
      mapFindRoomContentNewHouseFragmentMembersInjector;

  /**
   * Draws from newHousingListPresenterProvider rather than a provider of its own.
   */
  private MembersInjector<NewHouseistFragment> newHouseistFragmentMembersInjector;

  private Provider<AboutMePresenter> aboutMePresenterProvider;

  private MembersInjector<AboutMeFragment> aboutMeFragmentMembersInjector;

  private Provider<FangdaiPresenter> fangdaiPresenterProvider;

  private MembersInjector<FangDaifFragment> fangDaifFragmentMembersInjector;

  private Provider<GenJinListPresenter> genJinListPresenterProvider;

  private MembersInjector<GenJinListFragment> genJinListFragmentMembersInjector;

  private Provider<MyCustomerGenJinListPresenter> myCustomerGenJinListPresenterProvider;

  private MembersInjector<MyCustomerGenJinListFragment> myCustomerGenJinListFragmentMembersInjector;

  private Provider<AreaListPresenter> areaListPresenterProvider;

  private MembersInjector<AreaListFragment> areaListFragmentMembersInjector;

  private Provider<OldAreaDetailPresenter> oldAreaDetailPresenterProvider;

  private MembersInjector<OldAreaDetailFragment> oldAreaDetailFragmentMembersInjector;

  private Provider<ScAndLiuLangjiluListPresenter> scAndLiuLangjiluListPresenterProvider;

  private MembersInjector<ScAndLiulangjiluHouseFragment>
      scAndLiulangjiluHouseFragmentMembersInjector;

  private Provider<JinqiPresenter> jinqiPresenterProvider;

  private MembersInjector<JinQiListFragment> jinQiListFragmentMembersInjector;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private MembersInjector<VideoListFragment> videoListFragmentMembersInjector;

  private Provider<FavoritePresenter> favoritePresenterProvider;

  /**
   * Fed by favoritePresenterProvider, the last provider and injector pair assigned in initialize.
   */
  private MembersInjector<FavoriteListFragment> favoriteListFragmentMembersInjector;

  /**
   * Private, so a component can only be made by Builder.build. By the time initialize reads the
   * builder, build has already confirmed that both dependencies are present.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new empty Builder on every call. Settings on one builder never affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field exactly once, and the order of assignments matters. Each create call
   * receives the value its argument field holds at that moment. So getDataManagerProvider must be
   * set before any presenter factory, and each presenter provider before any injector that uses
   * it. Moving a line above its dependency would hand that factory or injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module's provide factory is wrapped in DoubleCheck. The first get call invokes the
    // module and caches the result; later calls return the cached Activity, even from other
    // threads.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // The AppComponent is captured here, but getDataManager is not called until a presenter is
    // actually requested. Building this component therefore does no work on the parent.
    this.getDataManagerProvider = new GetDataManagerProvider(builder.appComponent);

    // MembersInjectors.noOp() means nothing is injected into the presenter after it is created.
    // Its only other input is the DataManager provider, passed as the factory's second argument.
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    // This injector keeps a reference to homePresenterProvider, which is why that field must be
    // assigned on the line above.
    this.homeMainFragmentMembersInjector =
        HomeMainFragment_MembersInjector.create(homePresenterProvider);

    this.homeListPresenterProvider =
        HomeListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.homeListFragmentMembersInjector =
        HomeListFragment_MembersInjector.create(homeListPresenterProvider);

    // Only the no-op injector is passed, so this factory has no DataManager input, unlike every
    // other presenter factory in this method.
    this.conversationPresenterProvider =
        ConversationPresenter_Factory.create(MembersInjectors.noOp());

    this.conversationFragmentMembersInjector =
        ConversationFragment_MembersInjector.create(conversationPresenterProvider);

    this.mainAgentPresenterProvider =
        MainAgentPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.mainAgentFragmentMembersInjector =
        MainAgentFragment_MembersInjector.create(mainAgentPresenterProvider);

    this.secondHandHousingListPresenterProvider =
        SecondHandHousingListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    // Created right after its provider. SecondProvinceListFragment's injector, built much later in
    // this method, reuses the same provider field.
    this.secondHandHousingListFragmentMembersInjector =
        SecondHandHousingListFragment_MembersInjector.create(
            secondHandHousingListPresenterProvider);

    this.secondHandHousingDetailPresenterProvider =
        SecondHandHousingDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.secondHandHousingDetailFragmentMembersInjector =
        SecondHandHousingDetailFragment_MembersInjector.create(
            secondHandHousingDetailPresenterProvider);

    this.myOwnerPresenterProvider =
        MyOwnerPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.myOwnerFragmentMembersInjector =
        MyOwnerFragment_MembersInjector.create(myOwnerPresenterProvider);

    this.purchaseListPresenterProvider =
        PurchaseListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.purchaseEnyclopediaListFragmentMembersInjector =
        PurchaseEnyclopediaListFragment_MembersInjector.create(purchaseListPresenterProvider);

    // Same two-argument pattern as the presenters above. From here on, each provider line is
    // followed directly by the injector that consumes it, except for the four reused providers
    // further down.
    this.myPresenterProvider = MyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(myPresenterProvider);

    this.agentDetailPresenterProvider =
        AgentDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.agentDetailFragmentMembersInjector =
        AgentDetailFragment_MembersInjector.create(agentDetailPresenterProvider);

    // Login presenter provider. It depends on the DataManager provider just like the presenters
    // above it.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(loginPresenterProvider);

    this.userInfoDetailPresenterProvider = UserInfoDetailPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.userInformationFragmentMembersInjector = UserInformationFragment_MembersInjector.create(userInfoDetailPresenterProvider);

    this.cashWithdrawalPresenterProvider = CashWithdrawalPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.cashWithdrawalFragmentMembersInjector = CashWithdrawalFragment_MembersInjector.create(cashWithdrawalPresenterProvider);

    this.detailsCommissionPresenterProvider = DetailsCommissionPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.detailsCommissionFragmentMembersInjector = DetailsCommissionFragment_MembersInjector.create(detailsCommissionPresenterProvider);

    this.myRecommendListPresenterProvider = MyRecommendListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.myRecommendListFragmentMembersInjector = MyRecommendListFragment_MembersInjector.create(myRecommendListPresenterProvider);

    this.onlyEntrustPresenterProvider = OnlyEntrustPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.onlyEntrustFragmentMembersInjector = OnlyEntrustFragment_MembersInjector.create(onlyEntrustPresenterProvider);

    this.onlyEntrustListPresenterProvider = OnlyEntrustListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.onlyEntrustListFragmentMembersInjector = OnlyEntrustListFragment_MembersInjector.create(onlyEntrustListPresenterProvider);

    this.newHousingListPresenterProvider = NewHousingListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.newHousingListFragmentMembersInjector = NewHousingListFragment_MembersInjector.create(newHousingListPresenterProvider);

    // Assigned here and read twice: by the next injector and by RentProvinceListFragment's
    // injector much further down. It must stay above both.
    this.rentHousingListPresenterProvider = RentHousingListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.rentHousingListFragmentMembersInjector = RentHousingListFragment_MembersInjector.create(rentHousingListPresenterProvider);

    this.rentHandHousingDetailPresenterProvider = RentHandHousingDetailPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.rentHandHousingDetailFragmentMembersInjector = RentHandHousingDetailFragment_MembersInjector.create(rentHandHousingDetailPresenterProvider);

    this.areaDetailPresenterProvider = AreaDetailPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.areaDetailFragmentMembersInjector = AreaDetailFragment_MembersInjector.create(areaDetailPresenterProvider);

    this.areaInformationPresenterProvider = AreaInformationPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.areaInformationFragmentMembersInjector = AreaInformationFragment_MembersInjector.create(areaInformationPresenterProvider);

    this.apartmentPresenterProvider = ApartmentPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.apartmentFragmentMembersInjector = ApartmentFragment_MembersInjector.create(apartmentPresenterProvider);

    this.iRecommendPresenterProvider = IRecommendPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.iRecommendFragmentMembersInjector = IRecommendFragment_MembersInjector.create(iRecommendPresenterProvider);

    this.myCommissionPresenterProvider = MyCommissionPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.myCommissionFragmentMembersInjector = MyCommissionFragment_MembersInjector.create(myCommissionPresenterProvider);

    this.searchHousePresenterProvider = SearchHousePresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.searchHouseFragmentMembersInjector = SearchHouseFragment_MembersInjector.create(searchHousePresenterProvider);

    this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.settingFragmentMembersInjector = SettingFragment_MembersInjector.create(settingPresenterProvider);

    // Unlike ConversationPresenter, the chat presenter's factory takes the DataManager provider.
    this.chatPresenterProvider = ChatPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(chatPresenterProvider);

    this.myCustomerPresenterProvider = MyCustomerPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.myCustomerFragmentMembersInjector = MyCustomerFragment_MembersInjector.create(myCustomerPresenterProvider);

    this.communityDetailPresenterProvider = CommunityDetailPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.communityDetailFragmentMembersInjector = CommunityDetailFragment_MembersInjector.create(communityDetailPresenterProvider);

    // Must be assigned before both map injectors that depend on it: the rent one on the next line
    // and the second-hand one after it.
    this.mapContentRentPresenterProvider = MapContentRentPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.mapFindRoomContentRentFragmentMembersInjector = MapFindRoomContentRentFragment_MembersInjector.create(mapContentRentPresenterProvider);

    // RentProvinceListFragment gets no provider of its own. It is wired to
    // rentHousingListPresenterProvider, assigned earlier in this method, so both rent fragments
    // receive the same presenter type.
    this.rentProvinceListFragmentMembersInjector = RentProvinceListFragment_MembersInjector.create(rentHousingListPresenterProvider);

    // The second-hand map fragment is wired to mapContentRentPresenterProvider, assigned two
    // statements above, not to a second-hand provider. Any change to how MapContentRentPresenter
    // is built affects both map fragments.
    this.mapFindRoomContentSecondHouseFragmentMembersInjector = MapFindRoomContentSecondHouseFragment_MembersInjector.create(mapContentRentPresenterProvider);

    // Reuses secondHandHousingListPresenterProvider, assigned near the top of this method. That
    // keeps the ordering rule satisfied even though the injector is built much later.
    this.secondProvinceListFragmentMembersInjector = SecondProvinceListFragment_MembersInjector.create(secondHandHousingListPresenterProvider);

    this.mapContentNewHousePresenterProvider = MapContentNewHousePresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    // Only the new-house map fragment uses mapContentNewHousePresenterProvider. This contrasts
    // with the rent provider, which serves two map fragments.
    this.mapFindRoomContentNewHouseFragmentMembersInjector = MapFindRoomContentNewHouseFragment_MembersInjector.create(mapContentNewHousePresenterProvider);

    // Reuses newHousingListPresenterProvider. That field must stay above this line so the injector
    // receives a non-null provider.
    this.newHouseistFragmentMembersInjector = NewHouseistFragment_MembersInjector.create(newHousingListPresenterProvider);

    this.aboutMePresenterProvider = AboutMePresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.aboutMeFragmentMembersInjector = AboutMeFragment_MembersInjector.create(aboutMePresenterProvider);

    this.fangdaiPresenterProvider = FangdaiPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.fangDaifFragmentMembersInjector = FangDaifFragment_MembersInjector.create(fangdaiPresenterProvider);

    this.genJinListPresenterProvider = GenJinListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.genJinListFragmentMembersInjector = GenJinListFragment_MembersInjector.create(genJinListPresenterProvider);

    this.myCustomerGenJinListPresenterProvider = MyCustomerGenJinListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.myCustomerGenJinListFragmentMembersInjector = MyCustomerGenJinListFragment_MembersInjector.create(myCustomerGenJinListPresenterProvider);

    this.areaListPresenterProvider = AreaListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.areaListFragmentMembersInjector = AreaListFragment_MembersInjector.create(areaListPresenterProvider);

    this.oldAreaDetailPresenterProvider = OldAreaDetailPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.oldAreaDetailFragmentMembersInjector = OldAreaDetailFragment_MembersInjector.create(oldAreaDetailPresenterProvider);

    this.scAndLiuLangjiluListPresenterProvider = ScAndLiuLangjiluListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.scAndLiulangjiluHouseFragmentMembersInjector = ScAndLiulangjiluHouseFragment_MembersInjector.create(scAndLiuLangjiluListPresenterProvider);

    this.jinqiPresenterProvider = JinqiPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.jinQiListFragmentMembersInjector = JinQiListFragment_MembersInjector.create(jinqiPresenterProvider);

    this.videoListPresenterProvider = VideoListPresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    this.videoListFragmentMembersInjector = VideoListFragment_MembersInjector.create(videoListPresenterProvider);

    this.favoritePresenterProvider = FavoritePresenter_Factory.create(MembersInjectors.noOp(),getDataManagerProvider);

    // Final assignment. Once it runs, every field is set, and the constructor returns a fully
    // wired component.
    this.favoriteListFragmentMembersInjector = FavoriteListFragment_MembersInjector.create(favoritePresenterProvider);
  }

  /**
   * Delegates to the DoubleCheck provider, so repeated calls return the same Activity object the
   * module produced on the first call.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload forwards the fragment to its own members injector. Java picks the
   * overload at compile time from the argument's declared type, so the caller must pass the
   * concrete fragment type.
   */
  @Override
  public void inject(HomeMainFragment fragment) {
    // The injector asks homePresenterProvider for a presenter during this call. So the presenter
    // is built when the fragment is injected, not when the component is built.
    homeMainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeListFragment fragment) {
    homeListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConversationFragment fragment) {
    // Fills the conversation fragment from a presenter built without any DataManager.
    conversationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MainAgentFragment fragment) {
    mainAgentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SecondHandHousingListFragment fragment) {
    secondHandHousingListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SecondHandHousingDetailFragment fragment) {
    secondHandHousingDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyOwnerFragment fragment) {
    myOwnerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PurchaseEnyclopediaListFragment fragment) {
    purchaseEnyclopediaListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyFragment fragment) {
    myFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AgentDetailFragment fragment) {
    agentDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserInformationFragment fragment) {
    userInformationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CashWithdrawalFragment fragment) {
    cashWithdrawalFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DetailsCommissionFragment fragment) {
    detailsCommissionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyRecommendListFragment fragment) {
    myRecommendListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OnlyEntrustFragment fragment) {
    onlyEntrustFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OnlyEntrustListFragment fragment) {
    onlyEntrustListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewHousingListFragment fragment) {
    newHousingListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RentHousingListFragment fragment) {
    rentHousingListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RentHandHousingDetailFragment fragment) {
    rentHandHousingDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AreaDetailFragment fragment) {
    areaDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AreaInformationFragment fragment) {
    areaInformationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ApartmentFragment fragment) {
    apartmentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IRecommendFragment fragment) {
    iRecommendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyCommissionFragment fragment) {
    myCommissionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchHouseFragment fragment) {
    searchHouseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingFragment fragment) {
    settingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatFragment fragment) {
    chatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyCustomerFragment fragment) {
    myCustomerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommunityDetailFragment fragment) {
    communityDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MapFindRoomContentRentFragment fragment) {
    mapFindRoomContentRentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the injector built from rentHousingListPresenterProvider, so this fragment is served by
   * the same provider as RentHousingListFragment.
   */
  @Override
  public void inject(RentProvinceListFragment fragment) {
    rentProvinceListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Although this is the second-hand map fragment, its injector draws from the rent map presenter
   * provider.
   */
  @Override
  public void inject(MapFindRoomContentSecondHouseFragment fragment) {
    mapFindRoomContentSecondHouseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SecondProvinceListFragment fragment) {
    // Served by the second-hand list presenter provider through its own injector field.
    secondProvinceListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MapFindRoomContentNewHouseFragment fragment) {
    mapFindRoomContentNewHouseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewHouseistFragment fragment) {
    // Served by the new-housing list presenter provider through its own injector field.
    newHouseistFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutMeFragment fragment) {
    aboutMeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FangDaifFragment fragment) {
    fangDaifFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GenJinListFragment fragment) {
    genJinListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyCustomerGenJinListFragment fragment) {
    myCustomerGenJinListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AreaListFragment fragment) {
    areaListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OldAreaDetailFragment fragment) {
    oldAreaDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScAndLiulangjiluHouseFragment fragment) {
    scAndLiulangjiluHouseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(JinQiListFragment fragment) {
    jinQiListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VideoListFragment fragment) {
    videoListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoriteListFragment fragment) {
    // Last inject overload. Each @Override here matches a method FragmentComponent declares and
    // needs a matching injector field assigned in initialize.
    favoriteListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two dependencies the component needs; they can be supplied in any order. A
   * builder may be built more than once, and each build yields a separate component with its own
   * Activity cache.
   */
  public static final class Builder {
    /**
     * Source of the Activity. It is read only by initialize, through the module's provide factory.
     */
    private FragmentModule fragmentModule;

    /**
     * Parent that supplies the DataManager. After build, GetDataManagerProvider holds it for the
     * life of the component.
     */
    private AppComponent appComponent;

    /**
     * Private, so builders are only obtained through DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Validates before constructing. A missing module or parent fails here with
     * IllegalStateException naming the missing type, not later during injection.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing the error names FragmentModule.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads its two fields only while initialize
      // runs. Setting new values on the builder afterwards does not change the returned component.
      return new DaggerFragmentComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null module is never stored.
     * Calling this method again replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same rules as fragmentModule: null is rejected immediately, and a repeat call overwrites the
     * previous parent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getDataManager to the Provider interface that the presenter factories take
   * as input.
   */
  private static class GetDataManagerProvider implements Provider<DataManager> {
    /**
     * Final and set once, so a built component never switches to a different parent.
     */
    private final AppComponent appComponent;

    /**
     * No null check here, because Builder.appComponent has already rejected null before this
     * constructor can run.
     */
    GetDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Called whenever a presenter factory needs a DataManager. It caches nothing, so every call
     * reaches the parent component.
     */
    @Override
    public DataManager get() {
      // If the parent returns null, this throws NullPointerException with the given message. A
      // missing DataManager therefore surfaces at the moment a presenter is created.
      return Preconditions.checkNotNull(
          appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
