package com.sybezo.reader.model;

/**
 * Match line for the ticker. Unlike Feed, this class is not Serializable. All three fields are
 * null until set.
 */
public class MatchesFeed {
	
 private String MatchStatus=null,
 Status_flag=null,
 Teams=null;

/**
 * @return the matchStatus
 */
public String getMatchStatus() {
	return MatchStatus;
}

/**
 * @param matchStatus the matchStatus to set
 */
public void setMatchStatus(String matchStatus) {
	MatchStatus = matchStatus;
}

/**
 * @return the status_flag
 */
public String getStatus_flag() {
	return Status_flag;
}

/**
 * @param status_flag the status_flag to set
 */
public void setStatus_flag(String status_flag) {
	Status_flag = status_flag;
}

/**
 * @return the teams
 */
public String getTeams() {
	return Teams;
}

/**
 * @param teams the teams to set
 */
public void setTeams(String teams) {
	Teams = teams;
}
 
}
