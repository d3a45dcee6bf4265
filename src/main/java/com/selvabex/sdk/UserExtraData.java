/*
 * Holds the role data the game fills through setters and hands to submitExtraData. It checks
 * nothing, so whatever is never set reads as 0 for numbers and null for strings.
 */
package com.selvabex.sdk;

/** The role data that the game submits. */
public class UserExtraData {
	/**
	 * These numeric fields are never validated here; an unset one reaches the SDK as 0.
	 */
	private int dataType, serverID, moneyNum, roleGender;
	private long roleCreateTime, power;
	/**
	 * roleLevel is kept as text; ChongChongTest shows "30" arriving in the SDK's role data as 30
	 * while "12a", which does not parse as an integer, leaves it at 0.
	 */
	private String serverName, roleID, roleName, roleLevel, partyID, partyName, partyMasterID, partyMasterName,
			professionID, professionName;

	public int getDataType() { return dataType; }
	public void setDataType(int dataType) { this.dataType = dataType; }
	public int getServerID() { return serverID; }
	public void setServerID(int serverID) { this.serverID = serverID; }
	public int getMoneyNum() { return moneyNum; }
	public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
	public int getRoleGender() { return roleGender; }
	public void setRoleGender(int roleGender) { this.roleGender = roleGender; }
	public long getRoleCreateTime() { return roleCreateTime; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
	public long getPower() { return power; }
	public void setPower(long power) { this.power = power; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getRoleID() { return roleID; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getRoleLevel() { return roleLevel; }
	/**
	 * Any string is accepted here, including an empty or non-numeric one; the conversion to a
	 * number happens only after submitExtraData.
	 */
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public String getPartyID() { return partyID; }
	public void setPartyID(String partyID) { this.partyID = partyID; }
	public String getPartyName() { return partyName; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public String getPartyMasterID() { return partyMasterID; }
	public void setPartyMasterID(String partyMasterID) { this.partyMasterID = partyMasterID; }
	public String getPartyMasterName() { return partyMasterName; }
	public void setPartyMasterName(String partyMasterName) { this.partyMasterName = partyMasterName; }
	public String getProfessionID() { return professionID; }
	public void setProfessionID(String professionID) { this.professionID = professionID; }
	public String getProfessionName() { return professionName; }
	public void setProfessionName(String professionName) { this.professionName = professionName; }
}
