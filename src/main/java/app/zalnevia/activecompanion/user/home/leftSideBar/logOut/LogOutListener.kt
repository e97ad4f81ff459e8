package app.zalnevia.activecompanion.user.home.leftSideBar.logOut

/**To get log out updates*/
interface LogOutListener {
    /**To Log Out user*/
        fun logOutUser()
}
