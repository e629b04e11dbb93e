/*
 * Immutable holder that pairs an integer house type with an OldAreaDetailEntity and an
 * OldAreaHouseEntity, the same two types HttpHelper returns from getOldAreaDetailByAreaId and
 * getOldAreaHouseDetail, so both results can travel as one value.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class OldAreaDetailModel
{
	private final int houseType;
	private final OldAreaDetailEntity oldAreaDetailEntity;
	private final OldAreaHouseEntity oldAreaHouseEntity;


	public OldAreaDetailModel(int houseType, OldAreaDetailEntity oldAreaDetailEntity, OldAreaHouseEntity oldAreaHouseEntity)
	{
		this.houseType = houseType;
		this.oldAreaDetailEntity = oldAreaDetailEntity;
		this.oldAreaHouseEntity = oldAreaHouseEntity;
	}

	public int getHouseType()
	{
		return houseType;
	}

	public OldAreaDetailEntity getOldAreaDetailEntity()
	{
		return oldAreaDetailEntity;
	}

	public OldAreaHouseEntity getOldAreaHouseEntity()
	{
		return oldAreaHouseEntity;
	}
}
