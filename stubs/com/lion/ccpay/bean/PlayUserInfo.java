/*
 * Holds one player role's data in public fields. Each setter only stores its argument in the
 * matching field, with no checks, so whatever the game sets can be read back directly.
 */
package com.lion.ccpay.bean;

/** Stand-in for the ChongChong SDK's role data (the SDK is not served): what the game sets is kept. */
public class PlayUserInfo {
	public int dataType, serverID, moneyNum, roleGender, roleLevel;
	public long roleCreateTime, roleLevelUpTime, power;
	public String serverName, roleID, roleName, vip, partyID, partyName, partyMasterID, partyMasterName,
			professionID, professionName;

	public void setDataType(int dataType) { this.dataType = dataType; }
	public void setServerID(int serverID) { this.serverID = serverID; }
	public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
	public void setRoleGender(int roleGender) { this.roleGender = roleGender; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
	public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
	public void setPower(long power) { this.power = power; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setVip(String vip) { this.vip = vip; }
	public void setPartyID(String partyID) { this.partyID = partyID; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public void setPartyMasterID(String partyMasterID) { this.partyMasterID = partyMasterID; }
	public void setPartyMasterName(String partyMasterName) { this.partyMasterName = partyMasterName; }
	public void setProfessionID(String professionID) { this.professionID = professionID; }
	public void setProfessionName(String professionName) { this.professionName = professionName; }
}
