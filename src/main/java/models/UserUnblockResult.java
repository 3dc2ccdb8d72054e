package models;

/**
 * Outcome of a user unblock attempt; every value except OK counts as an error, and each carries a
 * readable description.
 */
public enum UserUnblockResult {

  OK("success"),
  NO_SEAT_LICENSE("no free managed seats available"),
  NO_SEAT_TOKEN("no free seats available in the token")
  ;

  private String description;

  private UserUnblockResult(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public boolean isError() {
    return this != OK;
  }
}
