/*
 * Immutable event carrying one integer account type, fixed at construction and read through
 * getAccounttype.
 */
package com.dorlano.intermediaryrenting.model.event;

public class LoginEvent
{
	private  final int mAccounttype;

	public LoginEvent(int mAccounttype)
	{
		this.mAccounttype = mAccounttype;
	}

	public int getAccounttype()
	{
		return mAccounttype;
	}
}
