/*
 * Immutable event that carries a client bean, an agent bean and a login account type together, all
 * fixed at construction and exposed through getters. The two beans are the same ClientBean types
 * that HttpHelper returns from its client and agent info calls.
 */
package com.dorlano.intermediaryrenting.model.event;

import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;

public class UserInfoUpdateEvent
{
	private final ClientEntity.ClientBean mData;
	private final AgentEntity.ClientBean mAgentBean;

	private final int mLoginAccountType;//管理登录用户类型0未登录 1经纪人 2用户


	public ClientEntity.ClientBean getData()
	{
		return mData;
	}


	public int getLoginAccountType()
	{
		return mLoginAccountType;
	}

	/**
	 * Arguments run agent bean, client bean, then account type, which is not the field order; the
	 * two bean types differ, so the compiler rejects swapped beans.
	 */
	public UserInfoUpdateEvent(AgentEntity.ClientBean agentBean, ClientEntity.ClientBean data, int loginAccountType)
	{
		this.mData = data;
		this.mLoginAccountType = loginAccountType;
		this.mAgentBean = agentBean;
	}

	public AgentEntity.ClientBean getAgentBean()
	{
		return mAgentBean;
	}
}
