/*
 * Immutable event carrying one avatar path string, read back through getPath.
 */
package com.dorlano.intermediaryrenting.model.event;

public class AvatarPathEvent
{
	private final String mPath;

	public AvatarPathEvent(String path)
	{
		this.mPath = path;
	}

	public String getPath()
	{
		return mPath;
	}
}
