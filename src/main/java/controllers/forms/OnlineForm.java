/*
 * Form bean for online activation, bound and validated by Play; all four fields are required and
 * the email must be a valid address.
 */
package controllers.forms;

import play.data.validation.Constraints;

/**
 * Online activation: who registers this server with the vendor.
 */
public class OnlineForm {

  /**
   * Must be present and in email address format; the other fields only need to be present.
   */
  @Constraints.Required
  @Constraints.Email
  private String email;

  @Constraints.Required
  private String firstName;

  @Constraints.Required
  private String lastName;

  @Constraints.Required
  private String company;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }
}
