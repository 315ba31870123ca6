package com.symerio.account.activity

/**
 * 账户管理 of the Dfyn home: the same hub as AccountManageActivity.
 */
class DfynAccountManageActivity : AccountManageActivity()
