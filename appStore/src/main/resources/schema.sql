CREATE TABLE IF NOT EXISTS t_app_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    c_app_name VARCHAR(255),
    c_package_name VARCHAR(255),
    n_status INT DEFAULT 0,
    n_sort INT DEFAULT 0,
    n_download_count INT DEFAULT 0,
    n_browse_count INT DEFAULT 0,
    n_last_apk_id BIGINT,
    n_logo_id BIGINT,
    n_developer_id BIGINT
);
CREATE TABLE IF NOT EXISTS t_apk_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    c_url VARCHAR(512),
    n_size BIGINT,
    n_version_code INT,
    c_version_name VARCHAR(64),
    n_download_count INT DEFAULT 0
);
CREATE TABLE IF NOT EXISTS t_app_image (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    c_path VARCHAR(512),
    n_app_id BIGINT
);
CREATE TABLE IF NOT EXISTS t_developer (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    c_name VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS t_app_user_installed (
    n_app_id BIGINT,
    n_status INT,
    n_update_date BIGINT,
    n_version INT,
    c_username VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS t_app_browse_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    n_time BIGINT,
    n_username VARCHAR(255),
    n_apk_id BIGINT,
    n_app_id BIGINT
);
CREATE TABLE IF NOT EXISTS t_app_download_record (
    n_download_time BIGINT,
    n_username VARCHAR(255),
    n_apk_id BIGINT
);
