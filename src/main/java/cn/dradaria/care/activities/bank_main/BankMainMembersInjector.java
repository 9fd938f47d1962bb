/*
 * Contract returned by BankMainComponent's build; injectMembers fills the activity's presenter
 * fields.
 */
package cn.dradaria.care.activities.bank_main;

interface BankMainMembersInjector {
    void injectMembers(BankMainActivity activity);

}
