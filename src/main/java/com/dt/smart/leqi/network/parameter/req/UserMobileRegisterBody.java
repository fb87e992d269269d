/*
 * Holds registration data as public strings: birthday, city, country, phone, gender, password and
 * code. They are filled by the seven-argument constructor or assigned after the no-arg
 * constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class UserMobileRegisterBody {

    /**
     * birthday : 1908-10-10
     * city : string
     * country : string
     * phone : string
     * gender : 0
     * password : none
     * code : string
     */

    public String birthday;
    public String city;
    public String country;
    public String phone;
    public String gender;
    public String password;
    public String code;

    public UserMobileRegisterBody(String birthday, String city, String country, String phone, int gender, String password, String code) {
        this.birthday = birthday;
        this.city = city;
        this.country = country;
        this.phone = phone;
        // gender arrives as an int but is stored as its decimal string, so 0 becomes "0";
        // RegisterBody, by contrast, keeps gender as an int.
        this.gender = String.valueOf(gender);
        this.password = password;
        this.code = code;
    }

    public UserMobileRegisterBody() {
    }
}
