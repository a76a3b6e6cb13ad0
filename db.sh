#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when missing, starts it, creates at_ext_db and its user
# and loads schema.sql. It can run again safely.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS at_ext_db;
CREATE USER IF NOT EXISTS 'appstore'@'localhost' IDENTIFIED BY 'appstore';
GRANT ALL ON at_ext_db.* TO 'appstore'@'localhost';"
mariadb at_ext_db < appStore/src/main/resources/schema.sql
