package models;

/**
 * The values a user entered in the ROI calculator.
 */
public class RoiCalculator {

  private String currency;

  private Integer annualDevSalary;

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public Integer getAnnualDevSalary() {
    return annualDevSalary;
  }

  public void setAnnualDevSalary(Integer annualDevSalary) {
    this.annualDevSalary = annualDevSalary;
  }
}
