/*
 * Immutable event wrapping a single search string, read back through getSearch.
 */
package com.dorlano.intermediaryrenting.model.event;

public class GouFangEvent
{
	private  final String mSearch;

	public GouFangEvent(String mSearch)
	{
		this.mSearch = mSearch;
	}

	public String getSearch()
	{
		return mSearch;
	}
}
